// Stand-in for the absent outside class oracle.bali.ewt.util.WindowUtils: only the members this project calls.
package oracle.bali.ewt.util;

public class WindowUtils {
    // places the window in the middle of the screen
    public static void centerWindow(java.awt.Window window) { window.setLocationRelativeTo(null); }
}
