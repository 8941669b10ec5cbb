// Stand-in for the absent outside class oracle.dss.thin.beans.queryBuilder.SelectItems: only the members this project
// calls; the members of a dimension of the cube as a tree of check boxes named <bean>_members (those the query of its
// context selects are marked); processSelectedItems takes the checked members (every value of the field, each a
// member or members separated by commas), buildSelectedLists gives them as a selection of the dimension.
package oracle.dss.thin.beans.queryBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.dataSource.common.Query;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.Cube;
import oracle.dss.selection.Selection;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.thin.beans.QueryParameterProvider;

public class SelectItems extends BaseQueryPage {
    private String m_dimension;
    private boolean m_focusVisible;
    private String m_hierarchy;
    private int m_rowBlockSize;
    private boolean m_scrollingEnabled;
    private boolean m_searchVisible;
    private int m_tableHeight;
    private int m_tableWidth;
    private final List<String> m_checked = new ArrayList<String>();

    public SelectItems() {}
    /** The checked members as a selection of the dimension (none: no selection). */
    public void buildSelectedLists(Object model, java.util.Vector selections, boolean flag) {
        if (((List<?>) model).isEmpty()) return;
        Selection selection = new Selection(m_dimension);
        MemberStep step = new MemberStep();
        step.setMembers(new java.util.Vector<Object>((List<?>) model));
        selection.addStep(step);
        selections.add(selection);
    }
    /** The checked members. */
    public Object getModel() { return new ArrayList<String>(m_checked); }
    public boolean isShowSearchButtonShown() { return m_searchVisible; }
    public void processSelectedItems(QueryParameterProvider provider) {
        m_checked.clear();
        for (String value : provider.getQueryParameterValues(m_thinBeanName + "_members") != null ? provider.getQueryParameterValues(m_thinBeanName + "_members") : new String[0])
            for (String member : value.split(",")) if (member.trim().length() > 0) m_checked.add(member.trim());
    }
    public void setDimension(String dimension) { m_dimension = dimension; }
    public void setFocusVisible(boolean focusVisible) { m_focusVisible = focusVisible; }
    public void setHierarchy(String hierarchy) { m_hierarchy = hierarchy; }
    public void setRowBlockSize(int rowBlockSize) { m_rowBlockSize = rowBlockSize; }
    public void setScrollingEnabled(boolean scrollingEnabled) { m_scrollingEnabled = scrollingEnabled; }
    public void setSearchVisible(boolean searchVisible) { m_searchVisible = searchVisible; }
    public void setTableHeight(int tableHeight) { m_tableHeight = tableHeight; }
    public void setTableWidth(int tableWidth) { m_tableWidth = tableWidth; }

    public void render(RenderingContext rc) {
        Query query = getQueryCustomizerContext() == null ? null : getQueryCustomizerContext().getQuery();
        if (query == null || m_dimension == null) return;
        StringBuilder html = new StringBuilder("<div class=\"biTree\">");
        tree(html, ((MetadataManager) query.getMetadataManager()).getCube(), null, query.getMembers(m_dimension));
        rc.getOutputMethod().writeRawText(html.append("</div>\n").toString());
    }
    // the children of the parent (null: the top members), each with its own children
    private void tree(StringBuilder html, Cube cube, String parent, String[] selected) {
        StringBuilder children = new StringBuilder();
        for (String member : cube.getMembers(m_dimension)) {
            if (!java.util.Objects.equals(parent, cube.getParent(m_dimension, member))) continue;
            boolean shown = selected != null && Arrays.asList(selected).contains(member);
            children.append("<li><input type=\"checkbox\" name=\"").append(BaseWebBean.escape(m_thinBeanName + "_members")).append("\" value=\"")
                .append(BaseWebBean.escape(member)).append("\">").append(shown ? "<b>" : "").append(BaseWebBean.escape(cube.getLabel(m_dimension, member)))
                .append(shown ? "</b>" : "");
            tree(children, cube, member, selected);
            children.append("</li>");
        }
        if (children.length() > 0) html.append("<ul>").append(children).append("</ul>");
    }
}
