// Stand-in for the absent outside class oracle.dss.thin.beans.dataView.FindMember: only the members this project calls;
// a dialog that finds the members of a page dimension of its view's query whose label holds a text (event
// bi_findMember, fields <bean>_dimension and <bean>_text; bi_init and bi_initFM start it afresh); each found member
// is a link that sends event bi_page with the first page showing it to its bi_page event target; Cancel sends
// bi_cancel to its target.
package oracle.dss.thin.beans.dataView;

import oracle.cabo.ui.RenderingContext;
import oracle.dss.dataSource.common.Query;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.Cube;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinBeanDialog;
import oracle.dss.thin.beans.tools.BaseViewTool;

public class FindMember extends ThinBeanDialog {
    private ThinDataviewCommon m_view;
    private String m_dimension;
    private String m_text;

    public FindMember() {}
    public void setView(ThinDataviewCommon view) { m_view = view; }
    public int handleComponentEvent(QueryParameterProvider provider) {
        String event = provider.getQueryParameter("event");
        if ("bi_init".equals(event) || "bi_initFM".equals(event)) {
            m_text = null;
            return 0;
        }
        if (!"bi_findMember".equals(event)) return 1;
        m_dimension = provider.getQueryParameter(m_thinBeanName + "_dimension");
        m_text = provider.getQueryParameter(m_thinBeanName + "_text");
        return 0;
    }
    public void render(RenderingContext rc) {
        if (m_view == null || !(m_view.getDataSource() instanceof Query) || getEventTarget("bi_page") == null) return;
        Query query = (Query) m_view.getDataSource();
        String[] dimensions = query.getLayout()[2];
        String[] options = new String[2 * dimensions.length];
        for (int d = 0; d < dimensions.length; d++) options[2 * d] = options[2 * d + 1] = dimensions[d];
        StringBuilder html = new StringBuilder("<div class=\"biDialog\"><h3>Find Member</h3>\n<p>").append(BaseViewTool.select(m_thinBeanName + "_dimension", options))
            .append("<input type=\"text\" name=\"").append(escape(m_thinBeanName + "_text")).append("\" value=\"").append(escape(m_text != null ? m_text : "")).append("\"> ")
            .append("<button type=\"button\" onclick=\"").append(escape(CaboUtils.getSubmitScript(CaboUtils.getParentFormName(rc), new String[][] {
                {"event", "'bi_findMember'"}, {"source", CaboUtils.quote(m_thinBeanName)}}))).append("\">Find</button></p>\n");
        int d = java.util.Arrays.asList(dimensions).indexOf(m_dimension);
        if (m_text != null && d >= 0) {
            Cube cube = ((MetadataManager) query.getMetadataManager()).getCube();
            java.util.Set<String> found = new java.util.HashSet<String>();
            html.append("<ul class=\"biFound\">\n");
            for (int p = 0; p < query.getEdgeExtent(2); p++) {
                String member = query.getSliceMembers(2, p)[d], label = cube.getLabel(m_dimension, member);
                if (label.toLowerCase().contains(m_text.toLowerCase()) && found.add(member))
                    html.append("<li><a href=\"#\" onclick=\"").append(escape(CaboUtils.getEventTargetScript(rc, "bi_page", getEventTarget("bi_page"), "value", String.valueOf(p))))
                        .append("\">").append(escape(label)).append("</a></li>\n");
            }
            html.append(found.isEmpty() ? "<li>No member found</li>\n" : "").append("</ul>\n");
        }
        rc.getOutputMethod().writeRawText(html.append("<p>").append(button(rc, "Cancel", "bi_cancel")).append("</p></div>\n").toString());
    }
    private static String escape(Object text) { return oracle.cabo.ui.beans.BaseWebBean.escape(text); }
}
