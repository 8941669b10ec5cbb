// Stand-in for the absent outside class oracle.cabo.servlet.ui.UINodePageDescriptionProxy: only the members this project calls.
package oracle.cabo.servlet.ui;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageRenderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

public class UINodePageDescriptionProxy extends UINodePageDescription {
    public UINodePageDescriptionProxy() {}
    public PageRenderer getPageRenderer(BajaContext a0) { throw new UnsupportedOperationException("stand-in"); }
    public UINode getRootUINode() { throw new UnsupportedOperationException("stand-in"); }
    public void renderEnded(BajaContext a0, Page a1, RenderingContext a2) throws javax.servlet.ServletException { throw new UnsupportedOperationException("stand-in"); }
    public void renderStarted(BajaContext a0, Page a1, RenderingContext a2) throws javax.servlet.ServletException { throw new UnsupportedOperationException("stand-in"); }
}
