// Stand-in for the absent outside class oracle.dss.thin.beans.ThinBeanDialog: only the members this project calls;
// a dialog written as a plain HTML form whose buttons send their events to the dialog's event targets.
package oracle.dss.thin.beans;

import oracle.cabo.ui.RenderingContext;
import oracle.dss.util.ErrorHandler;

public class ThinBeanDialog extends BasePageThinBeanUI {

    public void addDialogListener(DialogListener a0) { throw new UnsupportedOperationException("stand-in"); }
    /** Script that opens the dialog a1 names: event bi_init to its bean, on its page. */
    public static String getOnClickInitEventJavascript(RenderingContext a0, EventTargetImpl a1) {
        return CaboUtils.getSubmitFormScriptWithEventTarget(a0, false, true, true, CaboUtils.getParentFormName(a0), null, null, null, "bi_init", null, a1);
    }
    /** A button that sends the event to the dialog's target for it, or nothing when the dialog has none. */
    protected String button(RenderingContext rc, String text, String event) {
        EventTarget target = getEventTarget(event);
        return target == null ? "" : "<button type=\"button\" onclick=\"" + oracle.cabo.ui.beans.BaseWebBean.escape(CaboUtils.getSubmitFormScriptWithEventTarget(
            rc, false, true, true, CaboUtils.getParentFormName(rc), null, null, null, event, null, target)) + "\">" + oracle.cabo.ui.beans.BaseWebBean.escape(text) + "</button> ";
    }
}
