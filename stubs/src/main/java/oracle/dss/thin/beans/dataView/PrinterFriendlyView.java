// Stand-in for the absent outside class oracle.dss.thin.beans.dataView.PrinterFriendlyView: only the members this project calls;
// the view alone, for printing. Event bi_initPFV gives the settings (bi_pr, bi_pps, bi_ppo, bi_prb and bi_pcb followed
// by its name: page range, paper size and orientation, rows and columns per printed page); it writes the current
// page of the page edge or all of them, each cut into printed pages, then the browser's print script.
package oracle.dss.thin.beans.dataView;

import oracle.cabo.ui.RenderingContext;
import oracle.dss.thin.beans.BasePageThinBeanUI;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.graph.ThinGraph;
import oracle.dss.util.DataSource;
import oracle.dss.util.ErrorHandler;

public class PrinterFriendlyView extends BasePageThinBeanUI {
    private static final String[] SIZES = {"letter", "legal", "A4"}, ORIENTATIONS = {"portrait", "landscape"};
    private ThinDataviewCommon m_view;
    private boolean m_pageLayoutRendered;
    private boolean m_allPages;
    private int m_size, m_orientation, m_rowsPerPage = 25, m_columnsPerPage = 6;

    public PrinterFriendlyView() {}
    public ThinDataviewCommon getView() { return m_view; }
    public void setPageLayoutRendered(boolean pageLayoutRendered) { m_pageLayoutRendered = pageLayoutRendered; }
    public void setView(ThinDataviewCommon view) { m_view = view; }
    public int handleComponentEvent(QueryParameterProvider provider) throws ThinException {
        if (!"bi_initPFV".equals(provider.getQueryParameter("event"))) return 1;
        m_allPages = "allPages".equals(provider.getQueryParameter("bi_pr" + m_thinBeanName));
        m_size = number(provider.getQueryParameter("bi_pps" + m_thinBeanName), 0, SIZES.length);
        m_orientation = number(provider.getQueryParameter("bi_ppo" + m_thinBeanName), 0, ORIENTATIONS.length);
        m_rowsPerPage = number(provider.getQueryParameter("bi_prb" + m_thinBeanName), 25, Integer.MAX_VALUE);
        m_columnsPerPage = number(provider.getQueryParameter("bi_pcb" + m_thinBeanName), 6, Integer.MAX_VALUE);
        return 0;
    }
    // the number in the text when it is at least the default's lowest (0, or 1 for counts) and under the limit, else the default
    private static int number(String text, int byDefault, int limit) {
        try {
            int n = Integer.parseInt(text);
            return n >= Math.min(byDefault, 1) && n < limit ? n : byDefault;
        } catch (NumberFormatException e) {
            return byDefault;
        }
    }
    public void render(RenderingContext rc) {
        DataSource data = m_view == null ? null : m_view.getDataSource();
        if (data == null) return;
        rc.getOutputMethod().writeRawText("<style>@page{size:" + SIZES[m_size] + " " + ORIENTATIONS[m_orientation] + "}"
            + " .biPrintedPage{page-break-after:always}</style>\n");
        boolean paged = data.getEdgeCount() > 2;
        int current = paged ? data.getEdgeCurrentSlice(2) : 0;
        try {
            for (int p = m_allPages ? 0 : current; p <= (m_allPages && paged ? data.getEdgeExtent(2) - 1 : current); p++) {
                if (paged) data.changeEdgeCurrentSlice(2, p);
                String title = paged ? "<h4>" + ThinDataviewCommon.escape(data.getSliceLabel(2, p, "value")) + "</h4>\n" : "";
                if (m_view instanceof ThinGraph) {
                    rc.getOutputMethod().writeRawText("<div class=\"biPrintedPage\">" + title);
                    m_view.render(rc, m_thinBeanName, false);
                    rc.getOutputMethod().writeRawText("</div>\n");
                    continue;
                }
                int rows = data.getEdgeExtent(1), columns = data.getEdgeExtent(0);
                for (int r0 = 0; r0 < rows; r0 += m_rowsPerPage)
                    for (int c0 = 0; c0 < columns; c0 += m_columnsPerPage) {
                        StringBuilder html = new StringBuilder("<div class=\"biPrintedPage\">").append(title).append("<table class=\"biView\">\n<tr><th></th>");
                        for (int c = c0; c < Math.min(columns, c0 + m_columnsPerPage); c++)
                            html.append("<th>").append(ThinDataviewCommon.escape(data.getSliceLabel(0, c, "value"))).append("</th>");
                        html.append("</tr>\n");
                        for (int r = r0; r < Math.min(rows, r0 + m_rowsPerPage); r++) {
                            html.append("<tr><th>").append(ThinDataviewCommon.escape(data.getSliceLabel(1, r, "value"))).append("</th>");
                            for (int c = c0; c < Math.min(columns, c0 + m_columnsPerPage); c++)
                                html.append("<td class=\"biValue\">").append(ThinDataviewCommon.format(data.getValue(r, c, "value"))).append("</td>");
                            html.append("</tr>\n");
                        }
                        rc.getOutputMethod().writeRawText(html.append("</table></div>\n").toString());
                    }
            }
        } finally {
            if (paged) data.changeEdgeCurrentSlice(2, current);
        }
        rc.getOutputMethod().writeRawText("<script>window.print();</script>\n");
    }
}
