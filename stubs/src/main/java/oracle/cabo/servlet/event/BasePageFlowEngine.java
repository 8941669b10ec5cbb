// Stand-in for the absent outside class oracle.cabo.servlet.event.BasePageFlowEngine: a forward within the request;
// the stand-in host (oracle.cabo.servlet.PageServlet) then handles and renders the new page instead.
package oracle.cabo.servlet.event;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;

public class BasePageFlowEngine {
    /** The request attribute that holds the page forwarded to. */
    public static final String FORWARD = BasePageFlowEngine.class.getName() + ".forward";

    public static void setForwardRequest(BajaContext context, Page currentPage, Page newPage, PageEvent event) { context.getServletRequest().setAttribute(FORWARD, newPage); }
}
