// Stand-in for the absent outside class oracle.dss.thin.beans.dataView.ExportOptions: only the members this project calls;
// a form of the export settings as the presentation reads them with event bi_export (format, page range, a sheet
// per page); Export sends them to the presentation, Cancel goes back.
package oracle.dss.thin.beans.dataView;

import oracle.cabo.ui.RenderingContext;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinBeanDialog;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.tools.BaseViewTool;
import oracle.dss.util.ErrorHandler;

public class ExportOptions extends ThinBeanDialog {
    private ThinDataviewCommon m_view;
    private boolean m_pageLayoutRendered;

    public ExportOptions() {}
    public ThinDataviewCommon getView() { return m_view; }
    public void setPageLayoutRendered(boolean pageLayoutRendered) { m_pageLayoutRendered = pageLayoutRendered; }
    public void setView(ThinDataviewCommon view) { m_view = view; }
    public void render(RenderingContext rc) {
        if (m_view == null || getEventTarget("bi_export") == null) return;
        rc.getOutputMethod().writeRawText("<div class=\"biDialog\"><h3>Export Options</h3>\n"
            + "<p>Format " + BaseViewTool.select("bi_exf", "htm", "Excel", "csv", "CSV", "tab", "Tab-separated text") + "</p>\n"
            + "<p>Pages " + BaseViewTool.select("bi_pr", "curPage", "Current page", "allPages", "All pages")
            + BaseViewTool.select("bi_exs", "exa", "All on one sheet", "exs", "A sheet for each page") + "</p>\n"
            + "<p>" + button(rc, "Export", "bi_export") + button(rc, "Cancel", "bi_cancel") + "</p></div>\n");
    }
}
