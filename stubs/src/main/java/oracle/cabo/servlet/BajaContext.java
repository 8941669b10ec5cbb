// Stand-in for the absent outside class oracle.cabo.servlet.BajaContext: one request to the stand-in host
// (PageServlet): its request and response, the services (page descriptions, the servlet context), the page codec,
// the client's locale. Partial page rendering is not supported: the context holds no properties.
package oracle.cabo.servlet;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.servlet.io.PageDecoder;
import oracle.cabo.servlet.io.PageEncoder;
import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.error.ServletErrorLog;
import oracle.cabo.share.nls.LocaleContext;

public class BajaContext {
    private PageServlet m_host;
    private HttpServletRequest m_request;
    private HttpServletResponse m_response;

    protected BajaContext() {}
    public BajaContext(PageServlet host, HttpServletRequest request, HttpServletResponse response) {
        m_host = host; m_request = request; m_response = response;
    }
    public ErrorLog getErrorLog() { return new ServletErrorLog(m_host.getServletContext()); }
    public LocaleContext getLocaleContext() { return () -> m_request.getLocale(); }
    public PageDecoder getPageDecoder() { return () -> m_request.getCharacterEncoding(); }
    public PageEncoder getPageEncoder() { return (absolute, page, event, parameters) -> m_host.encodePageAndEvent(m_request, page, event, parameters); }
    public Object getProperty(String namespace, Object key) { return null; }
    /** The description of the page (PageDescription), the servlet context (ServletContext); else null. */
    public Object getService(Class serviceClass, Page page) {
        if (serviceClass == ServletContext.class) return m_host.getServletContext();
        if (serviceClass != PageDescription.class || page == null) return null;
        try {
            return m_host.getPageDescription(page.getName());
        } catch (javax.servlet.ServletException e) {
            throw new IllegalStateException(e);
        }
    }
    public HttpServletRequest getServletRequest() { return m_request; }
    public HttpServletResponse getServletResponse() { return m_response; }
}
