// Stand-in for the absent outside class oracle.dss.thin.beans.tools.BaseViewTool: only the members this project calls;
// a tool that acts on a view, written as plain HTML controls whose scripts submit the page's form.
package oracle.dss.thin.beans.tools;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.dataSource.common.Query;
import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;

public class BaseViewTool extends BaseThinBeanUI implements ViewTool {
    private boolean m_advancedLinksDisplayed;
    private boolean m_partialRenderEnabled;
    private String[] m_partialTargets;
    protected boolean m_enabled = true;
    protected ThinDataviewCommon m_view;
    private final java.util.List<ViewToolListener> m_listeners = new java.util.ArrayList<ViewToolListener>();

    public void setAdvancedLinksDisplayed(boolean advancedLinksDisplayed) { m_advancedLinksDisplayed = advancedLinksDisplayed; }
    public boolean isAdvancedLinksDisplayed() { return m_advancedLinksDisplayed; }
    public void setPartialRenderEnabled(boolean partialRenderEnabled) { m_partialRenderEnabled = partialRenderEnabled; }
    public void setPartialTargets(String[] partialTargets) { m_partialTargets = partialTargets; }
    public void addViewToolListener(ViewToolListener listener) { m_listeners.add(listener); }
    /** Tells the listeners that the user chose an action of this tool. */
    protected void fireViewToolEvent(String action, QueryParameterProvider qpp) {
        for (ViewToolListener listener : m_listeners) listener.handleViewToolEvent(new ViewToolEvent(this, action, qpp));
    }
    /** A node that writes this tool. */
    public UINode getContentUINode() {
        BaseWebBean node = new BaseWebBean("http://xmlns.oracle.com/bibeans", "viewTool", null);
        node.setAttributeValue(oracle.cabo.ui.AttributeKey.getAttributeKey("viewTool"), this);
        return node;
    }
    public void setEnabled(boolean enabled) { m_enabled = enabled; }
    public void setView(ThinDataviewCommon view) { m_view = view; }
    /** The query of the view, or null when its data source is not one. */
    protected Query getQuery() { return m_view != null && m_view.getDataSource() instanceof Query ? (Query) m_view.getDataSource() : null; }

    public void render(RenderingContext rc) {
        if (m_view == null || !m_enabled) return;
        StringBuilder html = new StringBuilder("<span class=\"biTool\">");
        renderContent(html, rc);
        rc.getOutputMethod().writeRawText(html.append("</span>\n").toString());
    }
    /** Writes the tool's controls. */
    protected void renderContent(StringBuilder html, RenderingContext rc) {}

    /** Script that submits the form with the fields (name, value, name, value, ...). */
    protected static String submit(RenderingContext rc, String... fields) {
        String[][] pairs = new String[fields.length / 2][];
        for (int i = 0; i < pairs.length; i++) pairs[i] = new String[] {fields[2 * i], CaboUtils.quote(fields[2 * i + 1])};
        return CaboUtils.getSubmitScript(CaboUtils.getParentFormName(rc), pairs);
    }
    protected static String link(RenderingContext rc, String text, String... fields) {
        return "<a href=\"#\"" + attr("onclick", submit(rc, fields)) + ">" + escape(text) + "</a> ";
    }
    protected static String button(RenderingContext rc, String text, String... fields) {
        return "<button type=\"button\"" + attr("onclick", submit(rc, fields)) + ">" + escape(text) + "</button> ";
    }
    /** A select of the options (value, label, value, label, ...). */
    public static String select(String name, String... options) {
        StringBuilder html = new StringBuilder("<select").append(attr("name", name)).append('>');
        for (int i = 0; i + 1 < options.length; i += 2)
            html.append("<option").append(attr("value", options[i])).append('>').append(escape(options[i + 1])).append("</option>");
        return html.append("</select> ").toString();
    }
    protected static String escape(Object text) { return BaseWebBean.escape(text); }
    protected static String attr(String name, Object value) { return value == null ? "" : " " + name + "=\"" + escape(value) + "\""; }
}
