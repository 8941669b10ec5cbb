// Stand-in for the absent outside class oracle.dss.thin.beans.dataView.PrintOptions: only the members this project calls;
// a form of the print settings named as the printer-friendly view of its bi_initPFV target reads them (page range,
// paper size and orientation, rows and columns per printed page); Apply sends them there, Cancel goes back.
package oracle.dss.thin.beans.dataView;

import oracle.cabo.ui.RenderingContext;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinBeanDialog;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.tools.BaseViewTool;
import oracle.dss.util.ErrorHandler;

public class PrintOptions extends ThinBeanDialog {
    private ThinDataviewCommon m_view;
    private boolean m_pageLayoutRendered;

    public PrintOptions() {}
    public ThinDataviewCommon getView() { return m_view; }
    public void setPageLayoutRendered(boolean pageLayoutRendered) { m_pageLayoutRendered = pageLayoutRendered; }
    public void setView(ThinDataviewCommon view) { m_view = view; }
    public void render(RenderingContext rc) {
        EventTarget apply = getEventTarget("bi_initPFV");
        if (m_view == null || apply == null) return;
        String pfv = apply.getThinBeanTarget();
        rc.getOutputMethod().writeRawText("<div class=\"biDialog\"><h3>Print Options</h3>\n"
            + "<p>Pages " + BaseViewTool.select("bi_pr" + pfv, "curPage", "Current page", "allPages", "All pages") + "</p>\n"
            + "<p>Paper " + BaseViewTool.select("bi_pps" + pfv, "0", "Letter", "1", "Legal", "2", "A4")
            + BaseViewTool.select("bi_ppo" + pfv, "0", "Portrait", "1", "Landscape") + "</p>\n"
            + "<p>Rows per page <input type=\"text\" name=\"bi_prb" + pfv + "\" value=\"25\"/>"
            + " Columns per page <input type=\"text\" name=\"bi_pcb" + pfv + "\" value=\"6\"/></p>\n"
            + "<p>" + button(rc, "Apply", "bi_initPFV") + button(rc, "Cancel", "bi_cancel") + "</p></div>\n");
    }
}
