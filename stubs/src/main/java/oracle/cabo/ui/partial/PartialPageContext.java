// Stand-in for the absent outside class oracle.cabo.ui.partial.PartialPageContext: only the members this project calls.
package oracle.cabo.ui.partial;

import oracle.cabo.ui.ServletRenderingContext;

public class PartialPageContext {
    public void addPartialTarget(String a0) { throw new UnsupportedOperationException("stand-in"); }
    public boolean isPartialTarget(String a0) { throw new UnsupportedOperationException("stand-in"); }
    public void popRenderedPartialTarget(ServletRenderingContext a0) { throw new UnsupportedOperationException("stand-in"); }
    public void pushRenderedPartialTarget(ServletRenderingContext a0, String a1) { throw new UnsupportedOperationException("stand-in"); }
    public void removePartialTarget(String a0) { throw new UnsupportedOperationException("stand-in"); }
}
