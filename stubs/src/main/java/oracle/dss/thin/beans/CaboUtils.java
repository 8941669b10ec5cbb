// Stand-in for the absent outside class oracle.dss.thin.beans.CaboUtils: only the members this project calls.
package oracle.dss.thin.beans;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;

public class CaboUtils {
    public static String createStringLiteral(String a0) { throw new UnsupportedOperationException("stand-in"); }
    public static String createSubmitFormScript(RenderingContext a0, String a1, String[][] a2, boolean a3) { throw new UnsupportedOperationException("stand-in"); }
    public static String getBaseSubmitFormScript(RenderingContext a0, boolean a1, boolean a2, boolean a3, String a4, String a5, String a6, String[][] a7, String a8, boolean a9, String[] a10) { throw new UnsupportedOperationException("stand-in"); }
    public static String getParentFormName(RenderingContext a0) { throw new UnsupportedOperationException("stand-in"); }
    public static String getPartialPageOnClickSubmitFormScript(RenderingContext a0, String a1, String a2, Object a3, String[][] a4, String[] a5) { throw new UnsupportedOperationException("stand-in"); }
    public static String getSubmitFormScriptWithEventTarget(RenderingContext a0, boolean a1, boolean a2, boolean a3, String a4, String a5, String a6, String a7, String a8, Object a9, EventTarget a10) { throw new UnsupportedOperationException("stand-in"); }
    public static boolean isEditableFacet(ServletRenderingContext a0) { throw new UnsupportedOperationException("stand-in"); }
    public static boolean supportsPartialPage(RenderingContext a0) { throw new UnsupportedOperationException("stand-in"); }
}
