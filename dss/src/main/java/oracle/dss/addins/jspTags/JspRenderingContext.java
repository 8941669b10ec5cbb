/*
 * Creates a UIX servlet rendering context for a JSP page and registers a table data provider.
 * Under the empty namespace, the provider exposes the request, servlet context, page context and,
 * when one exists, the HTTP session as data objects.
 */
package oracle.dss.addins.jspTags;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.PageContext;

import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.data.provider.TableDataProvider;
import oracle.cabo.ui.data.servlet.HttpSessionDataObject;
import oracle.cabo.ui.data.servlet.PageContextDataObject;
import oracle.cabo.ui.data.servlet.ServletContextDataObject;
import oracle.cabo.ui.data.servlet.ServletRequestDataObject;

/**
 * RenderingContext for JSP pages that exposes the servlet objects as data objects
 */
class JspRenderingContext extends ServletRenderingContext {

  public JspRenderingContext(PageContext pageContext ) 
  {
    super(pageContext);

    TableDataProvider provider = new TableDataProvider();

    //Default data provider
    ServletRequest request = pageContext.getRequest();

    provider.put("", "servletRequest", new ServletRequestDataObject(request));

    // Passing false means no session is created, so "httpSession" is present only when a session
    // already exists. The cast assumes an HTTP request.
    HttpSession session = ((HttpServletRequest)request).getSession(false);
    if ( session != null )
    {
      provider.put("", "httpSession",     new HttpSessionDataObject(session));
    }

    provider.put("", "servletContext",  new ServletContextDataObject(pageContext.getServletContext()));
    provider.put("", "pageContext",     new PageContextDataObject(pageContext));
    addDataProvider(provider);
  }
}
