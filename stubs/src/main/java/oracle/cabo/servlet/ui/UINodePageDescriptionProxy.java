// Stand-in for the absent outside class oracle.cabo.servlet.ui.UINodePageDescriptionProxy: a page description that
// hands every call to the description getPageDescription gives.
package oracle.cabo.servlet.ui;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageRenderer;
import oracle.cabo.servlet.event.EventHandler;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

public abstract class UINodePageDescriptionProxy extends UINodePageDescription {
    public UINodePageDescriptionProxy() {}
    protected abstract UINodePageDescription getPageDescription();
    public EventHandler getEventHandler(BajaContext a0) { return getPageDescription().getEventHandler(a0); }
    public PageRenderer getPageRenderer(BajaContext a0) { return getPageDescription().getPageRenderer(a0); }
    public UINode getRootUINode() { return getPageDescription().getRootUINode(); }
    public void renderEnded(BajaContext a0, Page a1, RenderingContext a2) throws javax.servlet.ServletException { getPageDescription().renderEnded(a0, a1, a2); }
    public void renderStarted(BajaContext a0, Page a1, RenderingContext a2) throws javax.servlet.ServletException { getPageDescription().renderStarted(a0, a1, a2); }
}
