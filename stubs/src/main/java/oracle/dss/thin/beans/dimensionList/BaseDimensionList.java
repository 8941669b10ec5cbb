// Stand-in for the absent outside class oracle.dss.thin.beans.dimensionList.BaseDimensionList: only the members this
// project calls; a list of members of a dimension of the cube, which applies the chosen members to the queries its
// apply adapter was given: they replace the dimension's members, or (field bi_action addAction, keepAction,
// removeAction) are added to them, kept of them or removed from them.
package oracle.dss.thin.beans.dimensionList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.dss.dataSource.client.QueryManager;
import oracle.dss.dataSource.common.Query;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.Cube;
import oracle.dss.selection.Selection;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataView.Presentation;
import oracle.dss.thin.beans.list.ThinList;
import oracle.dss.thin.beans.list.ThinListInfo;
import oracle.dss.thin.servlet.ServletQueryParameterProvider;

public class BaseDimensionList extends ThinList {
    private String m_dimensionId;
    private String m_dimensionLabelFormat;
    private String m_hierarchyId;
    private java.util.Vector m_levels;
    private int m_maxCount;
    private String m_memberLabelFormat;
    private MetadataManager m_metadataManager;
    private Presentation m_presentation;
    private QueryManager m_queryManager;
    private java.util.Vector m_queries = new java.util.Vector();
    private int m_action;

    public ApplyAdapter getApplyAdapter() { return queries -> m_queries = queries; }
    public String getDimensionId() { return m_dimensionId; }
    public void handleEvent(ServletQueryParameterProvider provider) { handleEvent((QueryParameterProvider) provider); }
    public void setDimensionId(String dimensionId) { m_dimensionId = dimensionId; }
    public void setDimensionLabelFormat(String dimensionLabelFormat) { m_dimensionLabelFormat = dimensionLabelFormat; }
    public void setHierarchyId(String hierarchyId) { m_hierarchyId = hierarchyId; }
    public void setLevels(java.util.Vector levels) { m_levels = levels; }
    public void setMaxCount(int maxCount) { m_maxCount = maxCount; }
    public void setMemberLabelFormat(String memberLabelFormat) { m_memberLabelFormat = memberLabelFormat; }
    public void setMetadataManager(MetadataManager metadataManager) { m_metadataManager = metadataManager; }
    public void setPresentation(Presentation presentation) { m_presentation = presentation; }
    public void setQueryManager(QueryManager queryManager) { m_queryManager = queryManager; }

    protected MetadataManager getMetadataManager() { return m_metadataManager; }
    protected int getMaxCount() { return m_maxCount; }
    /** The levels of the dimension the list shows: those it was given, else all. */
    protected List<String> getLevelNames(String dimension) {
        List<String> all = Arrays.asList(m_metadataManager.getCube().getLevels(dimension));
        List<String> levels = new ArrayList<String>();
        for (String level : all) if (m_levels == null || m_levels.contains(level)) levels.add(level);
        return levels;
    }
    /** The members of the dimension at the levels the list shows, in the order of the hierarchy. */
    protected List<String> getLevelMembers(String dimension) {
        Cube cube = m_metadataManager.getCube();
        List<String> levels = getLevelNames(dimension), members = new ArrayList<String>();
        for (String member : cube.getMembers(dimension))
            if (levels.contains(cube.getLevels(dimension)[cube.getLevel(dimension, member)])) members.add(member);
        return members;
    }
    /** An item of a member: the member's id, its label after the indentation. */
    protected ThinListInfo memberItem(int index, String dimension, String member, String indent) {
        ThinListInfo item = new ThinListInfo();
        item.setId(member);
        item.setIndex(index);
        item.setLabel(indent + m_metadataManager.getCube().getLabel(dimension, member));
        item.put("indentString", indent);
        return item;
    }

    public int handleComponentEvent(QueryParameterProvider provider) throws ThinException {
        m_action = action(provider.getQueryParameter("bi_action"));
        return super.handleComponentEvent(provider);
    }
    /** The action a name asks: 1 add, 2 keep, 3 remove, else 0 replace. */
    protected static int action(String name) {
        int action = Arrays.asList("addAction", "keepAction", "removeAction", "applyAdd", "applyKeep", "applyRemove").indexOf(name);
        return action < 0 ? 0 : action % 3 + 1;
    }
    /** Applies the members of the chosen items. */
    public void applyCurrentSelections(Object[] items, String source) {
        List<String> members = new ArrayList<String>();
        for (Object item : items) members.add(((ThinListInfo) item).getId());
        apply(getDimensionId(), members, m_action);
    }
    /** Applies the members to the queries with the action (0 replace, 1 add, 2 keep, 3 remove); none replace nothing. */
    protected void apply(String dimension, List<String> members, int action) {
        if (members.isEmpty() && action == 0) return;
        for (Object each : m_queries) {
            Query query = (Query) each;
            Selection selection = action == 0 ? null : query.findSelection(dimension);
            if (selection == null && action == 3) continue;
            MemberStep step = new MemberStep();
            step.setMembers(new java.util.Vector<String>(members));
            step.setAction(selection == null ? 0 : action);
            if (selection == null) selection = new Selection(dimension);
            selection.addStep(step);
            query.applySelection(selection);
        }
    }
}
