// Stand-in for the absent outside class oracle.dss.thin.beans.graph.ThinGraph: only the members this project calls;
// the data as simple horizontal bars, one per cell, scaled to the largest value, in the colour of its style, with
// (as options) its title and data values; its caption names its type and style.
package oracle.dss.thin.beans.graph;

import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.util.ErrorHandler;

public class ThinGraph extends ThinDataviewCommon {

    public static final String[] TYPES = {"Bar", "Line", "Area", "Pie"};
    public static final String[][] STYLES = {{"Classic", "#808080"}, {"Ocean", "#3366cc"}, {"Forest", "#339933"}};
    private int m_graphType;
    private int m_style;
    private boolean m_dataValuesVisible = true;

    public ThinGraph() {}
    /** An index of TYPES. */
    public int getGraphType() { return m_graphType; }
    public void setGraphType(int type) { m_graphType = check(type, TYPES.length); }
    /** An index of STYLES. */
    public int getStyle() { return m_style; }
    public void setStyle(int style) { m_style = check(style, STYLES.length); }
    public boolean isDataValuesVisible() { return m_dataValuesVisible; }
    public void setDataValuesVisible(boolean visible) { m_dataValuesVisible = visible; }
    private static int check(int index, int count) {
        if (index < 0 || index >= count) throw new IllegalArgumentException("no graph type or style " + index);
        return index;
    }
    public void render(oracle.cabo.ui.RenderingContext rc, String source, boolean pagingControlVisible) {
        oracle.dss.util.DataSource ds = getDataSource();
        if (ds == null) return;
        StringBuilder html = new StringBuilder();
        if (pagingControlVisible) renderPages(html, source, rc);
        int columns = ds.getEdgeExtent(0), rows = ds.getEdgeExtent(1);
        double max = 0;
        for (int r = 0; r < rows; r++)
            for (int c = 0; c < columns; c++)
                if (ds.getValue(r, c, "value") instanceof Number) max = Math.max(max, ((Number) ds.getValue(r, c, "value")).doubleValue());
        html.append("<table class=\"biGraph\"").append(attr("id", source)).append(">\n")
            .append(caption(TYPES[m_graphType] + " graph, " + STYLES[m_style][0] + " style"));
        // Whatever the graph type, this stub draws the same horizontal bars and names the type
        // only in the caption, unlike the BI Beans graph, which draws the chosen kind of chart.
        for (int r = 0; r < rows; r++)
            for (int c = 0; c < columns; c++) {
                Object value = ds.getValue(r, c, "value");
                int width = value instanceof Number && max > 0 ? (int) Math.round(300 * ((Number) value).doubleValue() / max) : 0;
                html.append("<tr><th>").append(escape(ds.getSliceLabel(1, r, "value"))).append(" - ")
                    .append(escape(ds.getSliceLabel(0, c, "value"))).append("</th><td><div class=\"biBar\" style=\"width:")
                    .append(width).append("px;background:").append(STYLES[m_style][1]).append("\"></div></td>")
                    .append(m_dataValuesVisible ? "<td class=\"biValue\">" + format(value) + "</td>" : "").append("</tr>\n");
            }
        html.append("</table>\n");
        rc.getOutputMethod().writeRawText(html.toString());
    }
}
