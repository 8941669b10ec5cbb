// Stand-in for the absent outside class oracle.dss.thin.beans.dataView.ThinDataviewCommon: only the members this project calls;
// a view of its data source, written as an HTML table of the cells (with its title, when it has one) with the page edge
// as links; the catalog stores it as its type and its query.
package oracle.dss.thin.beans.dataView;

import oracle.dss.dataSource.common.Query;
import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataSource;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.persistence.PersistableAttributes;

public class ThinDataviewCommon extends BaseThinBeanUI implements oracle.dss.util.persistence.Persistable {
    private DataSource m_dataSource;
    private String m_title;
    private PersistableAttributes m_persistableAttributes;
    private String[] m_partialTargets;
    private final DataviewModel m_model = new DataviewModel() {
        public DataAccess getDataAccess() { return m_dataSource instanceof DataAccess ? (DataAccess) m_dataSource : null; }
        public DataSource getDataSource() { return m_dataSource; }
        public void setDataSource(DataSource a0) { m_dataSource = a0; }
    };

    public void addThinViewListener(ThinViewListener a0) { throw new UnsupportedOperationException("stand-in"); }
    public void checkpointState() { throw new UnsupportedOperationException("stand-in"); }
    public DataSource getDataSource() { return m_dataSource; }
    public DataviewModel getModel() { return m_model; }
    public String[] getPartialTargets() { return m_partialTargets; }
    public void setPartialTargets(String[] a0) { m_partialTargets = a0; }
    public PersistableAttributes getPersistableAttributes(PersistableAttributes a0) { return m_persistableAttributes; }
    public void setPersistableAttributes(PersistableAttributes a0) { m_persistableAttributes = a0; }
    public void removeThinViewListener(ThinViewListener a0) { throw new UnsupportedOperationException("stand-in"); }
    public void setDataSource(Query a0) { m_dataSource = a0; }
    public oracle.dss.util.persistence.AggregateInfo[] getPersistableComponents() { throw new UnsupportedOperationException("stand-in"); }
    public String getXMLAsString() { throw new UnsupportedOperationException("stand-in"); }
    public String getTitle() { return m_title; }
    public void setTitle(String title) { m_title = title; }
    /** More attributes of the view's table. */
    protected String tableAttributes() { return ""; }

    /** Writes the view; source names the presentation whose events the page links send. */
    public void render(oracle.cabo.ui.RenderingContext rc, String source, boolean pagingControlVisible) {
        if (m_dataSource == null) return;
        StringBuilder html = new StringBuilder();
        if (pagingControlVisible) renderPages(html, source);
        int columns = m_dataSource.getEdgeExtent(0), rows = m_dataSource.getEdgeExtent(1);
        html.append("<table class=\"biView\"").append(attr("id", source)).append(tableAttributes()).append(">\n").append(caption(null)).append("<tr><th></th>");
        for (int c = 0; c < columns; c++)
            html.append("<th>").append(escape(m_dataSource.getSliceLabel(0, c, "value"))).append("</th>");
        html.append("</tr>\n");
        for (int r = 0; r < rows; r++) {
            html.append("<tr><th>").append(escape(m_dataSource.getSliceLabel(1, r, "value"))).append("</th>");
            for (int c = 0; c < columns; c++)
                html.append("<td class=\"biValue\">").append(format(m_dataSource.getValue(r, c, "value"))).append("</td>");
            html.append("</tr>\n");
        }
        html.append("</table>\n");
        rc.getOutputMethod().writeRawText(html.toString());
    }
    /** The page edge as links that send event bi_page with the page index. */
    protected void renderPages(StringBuilder html, String source) {
        if (m_dataSource.getEdgeCount() < 3 || m_dataSource.getEdgeExtent(2) < 2) return;
        int current = m_dataSource.getEdgeCurrentSlice(2);
        html.append("<div class=\"biPages\">");
        for (int p = 0; p < m_dataSource.getEdgeExtent(2); p++) {
            String label = escape(m_dataSource.getSliceLabel(2, p, "value"));
            if (p == current) html.append(" <b>").append(label).append("</b>");
            else html.append(" <a href=\"?event=bi_page&amp;source=").append(escape(source)).append("&amp;value=").append(p)
                .append("\">").append(label).append("</a>");
        }
        html.append("</div>\n");
    }
    /** The caption of the table: the title, and what is said of it. */
    protected String caption(String about) {
        String text = m_title != null && m_title.length() > 0 ? (about != null ? m_title + " - " + about : m_title) : about;
        return text == null ? "" : "<caption>" + escape(text) + "</caption>\n";
    }
    protected static String format(Object value) {
        return value instanceof Number ? new java.text.DecimalFormat("0.##").format(value) : value == null ? "" : escape(value);
    }
    protected static String escape(Object text) { return oracle.cabo.ui.beans.BaseWebBean.escape(text); }
    protected static String attr(String name, Object value) { return value == null ? "" : " " + name + "=\"" + escape(value) + "\""; }
}
