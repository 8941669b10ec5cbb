// Stand-in for the absent outside class oracle.cabo.servlet.ui.BajaRenderingContext: the request context and page a
// rendering context renders for (kept as two of its properties).
package oracle.cabo.servlet.ui;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;

public class BajaRenderingContext {
    private static final String NS = BajaRenderingContext.class.getName();

    static void attach(RenderingContext rc, BajaContext context, Page page) {
        rc.setProperty(NS, "context", context);
        rc.setProperty(NS, "page", page);
    }
    public static BajaContext getBajaContext(RenderingContext context) { return (BajaContext) context.getProperty(NS, "context"); }
    public static Page getPage(ServletRenderingContext context) { return (Page) context.getProperty(NS, "page"); }
}
