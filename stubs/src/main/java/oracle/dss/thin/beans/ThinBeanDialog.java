// Stand-in for the absent outside class oracle.dss.thin.beans.ThinBeanDialog: only the members this project calls.
package oracle.dss.thin.beans;

import oracle.cabo.ui.RenderingContext;
import oracle.dss.util.ErrorHandler;

public class ThinBeanDialog extends BasePageThinBeanUI {

    public void addDialogListener(DialogListener a0) { throw new UnsupportedOperationException("stand-in"); }
    public static String getOnClickInitEventJavascript(RenderingContext a0, EventTargetImpl a1) { throw new UnsupportedOperationException("stand-in"); }
}
