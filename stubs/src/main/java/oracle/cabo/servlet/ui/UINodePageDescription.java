// Stand-in for the absent outside class oracle.cabo.servlet.ui.UINodePageDescription: a page whose content is a tree of
// UI nodes. It handles no events; its renderer writes an HTML page around the root node, between renderStarted and
// renderEnded of the description the context serves for the page (which may wrap this one), with the request's
// attributes as the data object servletRequest.
package oracle.cabo.servlet.ui;

import java.io.PrintWriter;

import javax.servlet.ServletException;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageDescription;
import oracle.cabo.servlet.PageRenderer;
import oracle.cabo.servlet.event.EventHandler;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.data.provider.TableDataProvider;
import oracle.cabo.ui.data.servlet.ServletRequestDataObject;

public class UINodePageDescription extends PageDescription {
    private UINode m_root;

    protected UINodePageDescription() {}
    public UINodePageDescription(UINode root) { m_root = root; }
    public EventHandler getEventHandler(BajaContext bajaContext) { return null; }
    public UINode getRootUINode() { return m_root; }
    public void renderStarted(BajaContext bajaContext, Page page, RenderingContext renderingContext) throws ServletException {}
    public void renderEnded(BajaContext bajaContext, Page page, RenderingContext renderingContext) throws ServletException {}
    public PageRenderer getPageRenderer(BajaContext bajaContext) {
        return new PageRenderer() {
            public void renderPage(BajaContext context, Page page) throws ServletException, java.io.IOException {
                UINodePageDescription description = (UINodePageDescription) context.getService(PageDescription.class, page);
                context.getServletResponse().setContentType("text/html;charset=UTF-8");
                PrintWriter out = context.getServletResponse().getWriter();
                ServletRenderingContext rc = new ServletRenderingContext((javax.servlet.ServletContext) context.getService(javax.servlet.ServletContext.class, null),
                    context.getServletRequest(), context.getServletResponse(), out);
                BajaRenderingContext.attach(rc, context, page);
                TableDataProvider requestData = new TableDataProvider();
                requestData.put("", "servletRequest", new ServletRequestDataObject(context.getServletRequest()));
                rc.addDataProvider(requestData);
                description.renderStarted(context, page, rc);
                out.write("<html>\n<head><title>" + BaseWebBean.escape(page.getName()) + "</title></head>\n<body>\n");
                ((BaseWebBean) description.getRootUINode()).render(rc);
                out.write("</body>\n</html>\n");
                description.renderEnded(context, page, rc);
            }
        };
    }
}
