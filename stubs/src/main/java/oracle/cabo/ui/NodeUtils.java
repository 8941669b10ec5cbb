// Stand-in for the absent outside class oracle.cabo.ui.NodeUtils: only the members this project calls.
package oracle.cabo.ui;

import oracle.cabo.ui.beans.nav.ButtonBean;

public class NodeUtils {
    public static void setTextAndAccessKey(ButtonBean a0, String a1) { throw new UnsupportedOperationException("stand-in"); }
}
