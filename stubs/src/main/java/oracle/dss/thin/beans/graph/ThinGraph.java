// Stand-in for the absent outside class oracle.dss.thin.beans.graph.ThinGraph: only the members this project calls;
// the data as simple horizontal bars, one per cell, scaled to the largest value.
package oracle.dss.thin.beans.graph;

import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.util.ErrorHandler;

public class ThinGraph extends ThinDataviewCommon {

    public ThinGraph() {}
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
        html.append("<table class=\"biGraph\"").append(attr("id", source)).append(">\n");
        for (int r = 0; r < rows; r++)
            for (int c = 0; c < columns; c++) {
                Object value = ds.getValue(r, c, "value");
                int width = value instanceof Number && max > 0 ? (int) Math.round(300 * ((Number) value).doubleValue() / max) : 0;
                html.append("<tr><th>").append(escape(ds.getSliceLabel(1, r, "value"))).append(" - ")
                    .append(escape(ds.getSliceLabel(0, c, "value"))).append("</th><td><div class=\"biBar\" style=\"width:")
                    .append(width).append("px\"></div></td><td class=\"biValue\">").append(format(value)).append("</td></tr>\n");
            }
        html.append("</table>\n");
        rc.getOutputMethod().writeRawText(html.toString());
    }
}
