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
    public EventHandler getEventHandler(BajaContext bajaContext) { return getPageDescription().getEventHandler(bajaContext); }
    public PageRenderer getPageRenderer(BajaContext bajaContext) { return getPageDescription().getPageRenderer(bajaContext); }
    public UINode getRootUINode() { return getPageDescription().getRootUINode(); }
    public void renderEnded(BajaContext bajaContext, Page page, RenderingContext renderingContext) throws javax.servlet.ServletException { getPageDescription().renderEnded(bajaContext, page, renderingContext); }
    public void renderStarted(BajaContext bajaContext, Page page, RenderingContext renderingContext) throws javax.servlet.ServletException { getPageDescription().renderStarted(bajaContext, page, renderingContext); }
}
