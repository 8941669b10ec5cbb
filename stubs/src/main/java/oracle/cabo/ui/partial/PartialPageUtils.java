// Stand-in for the absent outside class oracle.cabo.ui.partial.PartialPageUtils: the partial page context of a
// rendering, kept as one of its properties.
package oracle.cabo.ui.partial;

import oracle.cabo.ui.ServletRenderingContext;

public class PartialPageUtils {
    private static final String PROPERTY = PartialPageContext.class.getName();

    public static void forceRedirectURL(ServletRenderingContext context, String url) { throw new UnsupportedOperationException("stand-in"); }
    public static PartialPageContext getPartialPageContext(ServletRenderingContext context) { return (PartialPageContext) context.getProperty(null, PROPERTY); }
    public static void setPartialPageContext(ServletRenderingContext context, PartialPageContext partialContext) { context.setProperty(null, PROPERTY, partialContext); }
}
