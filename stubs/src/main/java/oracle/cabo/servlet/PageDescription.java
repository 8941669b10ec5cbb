// Stand-in for the absent outside class oracle.cabo.servlet.PageDescription: what a parsed page offers a request,
// its event handler and its renderer (the stand-in host serves it as BajaContext.getService(PageDescription.class, page)).
package oracle.cabo.servlet;

import oracle.cabo.servlet.event.EventHandler;

public abstract class PageDescription {
    /** The handler of the page's events; null when the page handles none. */
    public abstract EventHandler getEventHandler(BajaContext bajaContext);
    public abstract PageRenderer getPageRenderer(BajaContext bajaContext);
}
