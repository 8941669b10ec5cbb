// Stand-in for the absent outside class oracle.cabo.servlet.ui.BajaRenderingContext: only the members this project calls.
package oracle.cabo.servlet.ui;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;

public class BajaRenderingContext {
    public static BajaContext getBajaContext(RenderingContext a0) { throw new UnsupportedOperationException("stand-in"); }
    public static Page getPage(ServletRenderingContext a0) { throw new UnsupportedOperationException("stand-in"); }
}
