// Stand-in for the absent outside class oracle.cabo.ui.partial.PartialPageUtils: only the members this project calls.
package oracle.cabo.ui.partial;

import oracle.cabo.ui.ServletRenderingContext;

public class PartialPageUtils {
    public static void forceRedirectURL(ServletRenderingContext a0, String a1) { throw new UnsupportedOperationException("stand-in"); }
    public static PartialPageContext getPartialPageContext(ServletRenderingContext a0) { throw new UnsupportedOperationException("stand-in"); }
    public static void setPartialPageContext(ServletRenderingContext a0, PartialPageContext a1) { throw new UnsupportedOperationException("stand-in"); }
}
