// Stand-in for the absent outside class oracle.dss.thin.beans.progress.ProgressIndicator: the queries of its
// ProgressInfo with their status and the estimated and elapsed time, as plain HTML. Every refreshTime seconds, and on
// Refresh, it posts the page form to its refresh URL with the progress id; Cancel posts event bi_cancel with the
// progress id to its bi_cancel event target.
package oracle.dss.thin.beans.progress;

import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.EventTarget;

public class ProgressIndicator extends BaseThinBeanUI {
    // the status codes of an asynchronous data source
    private static final String[] STATUS = {"", "Waiting", "Waiting", "Queued", "", "Running", "Data available", "Finished"};
    private String m_processingTitle = "Processing";
    private ProgressInfo m_progressInfo;
    private Integer m_refreshTime;
    private String m_refreshURL;

    public ProgressIndicator() {}
    public void setProcessingTitle(String processingTitle) { m_processingTitle = processingTitle; }
    public void setProgressInfo(ProgressInfo progressInfo) { m_progressInfo = progressInfo; }
    public void setRefreshTime(Integer refreshTime) { m_refreshTime = refreshTime; }
    public void setRefreshURL(String refreshURL) { m_refreshURL = refreshURL; }

    public void render(oracle.cabo.ui.RenderingContext rc) {
        if (m_progressInfo == null) return;
        String form = CaboUtils.getParentFormName(rc), id = CaboUtils.quote(String.valueOf(m_progressInfo.getProgressId()));
        StringBuilder html = new StringBuilder("<div class=\"biProgress\"><b>").append(escape(m_processingTitle)).append("</b>\n<table>\n");
        for (Object[] item : m_progressInfo.getItems())
            html.append("<tr><td>").append(escape(item[0])).append("</td><td>").append(STATUS[(Integer) item[1]]).append("</td></tr>\n");
        html.append("</table>\n<p>Estimated time: ").append(m_progressInfo.getEstimatedTime()).append(" s, elapsed time: ")
            .append(m_progressInfo.getElapsedTime()).append(" s</p>\n");
        String refresh = CaboUtils.getSubmitScript(form, new String[][] {{"bi_progressId", id}}, m_refreshURL);
        html.append("<a href=\"#\" onclick=\"").append(escape(refresh)).append("\">Refresh</a>\n");
        EventTarget cancel = getEventTarget("bi_cancel");
        if (cancel != null)
            html.append("<button type=\"button\" onclick=\"").append(escape(CaboUtils.getSubmitScript(form, new String[][] {{"event", "'bi_cancel'"},
                {"source", CaboUtils.quote(cancel.getThinBeanTarget())}, {"bi_progressId", id}}, cancel.getDestination()))).append("\">Cancel</button>\n");
        int seconds = m_refreshTime != null ? m_refreshTime.intValue() : 5;
        rc.getOutputMethod().writeRawText(html.append("<script>setTimeout(function(){").append(refresh).append("},").append(seconds * 1000)
            .append(");</script>\n</div>\n").toString());
    }
    private static String escape(Object text) { return oracle.cabo.ui.beans.BaseWebBean.escape(text); }
}
