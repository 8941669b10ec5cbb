// Stand-in for the absent outside class oracle.bali.ewt.util.WindowUtils: only the members this project calls.
package oracle.bali.ewt.util;

public class WindowUtils {
    public static void centerWindow(javax.swing.JDialog a0) { throw new UnsupportedOperationException("stand-in"); }
}
