// Stand-in for the absent outside class oracle.cabo.ui.partial.PartialPageUtils: the partial page context of a
// rendering, kept as one of its properties.
package oracle.cabo.ui.partial;

import oracle.cabo.ui.ServletRenderingContext;

public class PartialPageUtils {
    private static final String PROPERTY = PartialPageContext.class.getName();

    public static void forceRedirectURL(ServletRenderingContext a0, String a1) { throw new UnsupportedOperationException("stand-in"); }
    public static PartialPageContext getPartialPageContext(ServletRenderingContext a0) { return (PartialPageContext) a0.getProperty(null, PROPERTY); }
    public static void setPartialPageContext(ServletRenderingContext a0, PartialPageContext a1) { a0.setProperty(null, PROPERTY, a1); }
}
