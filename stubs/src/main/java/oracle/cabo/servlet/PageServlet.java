// Stand-in host of XML pages (.uix) of the oracle.cabo framework: a plain servlet in place of the framework's page
// servlet, which no registry serves. Map it to *.uix. At start it registers what its init parameters name:
//   "parserFactory <class of the results> <namespace>"  a ParserFactory for the elements of that namespace;
//   "parserExtension <namespace>"                        a ParserExtension for that namespace;
// each value a class name (made with its constructor) or "class.method()" (a static method that gives it).
// A page is the file of the request's path, parsed once with SAX (PageParser). Per request: the page named by the
// path without ".uix", with the properties its last rendering left in the request parameter bajaPage; the event the
// parameter "event" names; the event handler of the page's description, then its renderer, unless the handling
// answered already (a redirect, a download). A forward within the request (BasePageFlowEngine.setForwardRequest)
// makes the page forwarded to the one handled and rendered.
package oracle.cabo.servlet;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.servlet.event.BasePageFlowEngine;
import oracle.cabo.servlet.event.EventHandler;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.share.error.ServletErrorLog;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParserExtension;
import oracle.cabo.share.xml.ParserFactory;
import oracle.cabo.share.xml.ParserManager;

public class PageServlet extends HttpServlet {
    /** The request parameter that carries a page's properties. */
    public static final String PAGE_PARAMETER = "bajaPage";

    private final ParserManager m_parserManager = new ParserManager();
    private final Map<String, PageDescription> m_pages = new ConcurrentHashMap<String, PageDescription>();

    public void init() throws ServletException {
        for (Enumeration names = getInitParameterNames(); names.hasMoreElements();) {
            String name = (String) names.nextElement();
            String[] key = name.trim().split("\\s+");
            try {
                if (key[0].equals("parserFactory") && key.length == 3)
                    m_parserManager.registerFactory(Class.forName(key[1]), key[2], (ParserFactory) create(getInitParameter(name)));
                else if (key[0].equals("parserExtension") && key.length == 2)
                    m_parserManager.registerExtension(key[1], (ParserExtension) create(getInitParameter(name)));
            } catch (Exception e) {
                throw new ServletException("cannot register " + name, e);
            }
        }
    }
    private static Object create(String value) throws Exception {
        value = value.trim();
        if (!value.endsWith("()")) return Class.forName(value).newInstance();
        int dot = value.lastIndexOf('.');
        return Class.forName(value.substring(0, dot)).getMethod(value.substring(dot + 1, value.length() - 2)).invoke(null);
    }

    /** The description of the named page, parsed on first use; null when there is no such page. */
    public PageDescription getPageDescription(String name) throws ServletException {
        PageDescription description = m_pages.get(name);
        try {
            java.net.URL url = description == null ? getServletContext().getResource("/" + name + ".uix") : null;
            if (url == null) return description;
            description = new PageParser(new ParseContext(m_parserManager, new ServletErrorLog(getServletContext()))).parse(url);
        } catch (Exception e) {
            throw new ServletException("cannot read the page " + name, e);
        }
        m_pages.put(name, description);
        return description;
    }

    protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        if (request.getCharacterEncoding() == null) request.setCharacterEncoding("UTF-8");
        BajaContext context = new BajaContext(this, request, response);
        String path = request.getServletPath();
        Page page = decodePage(path.substring(1, path.length() - ".uix".length()), request.getParameter(PAGE_PARAMETER));
        String event = request.getParameter("event");
        PageEvent pageEvent = event == null || event.length() == 0 ? null : new PageEvent(event);
        try {
            PageDescription description;
            while (true) {
                description = getPageDescription(page.getName());
                if (description == null) {
                    response.sendError(HttpServletResponse.SC_NOT_FOUND, page.getName() + ".uix");
                    return;
                }
                EventHandler handler = description.getEventHandler(context);
                if (handler != null) handler.handleEvent(context, page, pageEvent);
                Page forward = (Page) request.getAttribute(BasePageFlowEngine.FORWARD);
                if (forward == null) break;
                request.removeAttribute(BasePageFlowEngine.FORWARD);
                page = forward;
            }
            if (!response.isCommitted()) description.getPageRenderer(context).renderPage(context, page);
        } catch (ServletException | IOException | RuntimeException e) {
            throw e;
        } catch (Throwable t) {
            throw new ServletException(t);
        }
    }

    /** The page's URL, with the event, the parameters and the page's properties. */
    String encodePageAndEvent(HttpServletRequest request, Page page, String event, java.util.Hashtable parameters) {
        StringBuilder url = new StringBuilder(request.getContextPath()).append('/').append(page.getName()).append(".uix?");
        if (event != null) url.append("event=").append(encode(event)).append('&');
        if (parameters != null)
            for (Object name : parameters.keySet()) url.append(encode(name)).append('=').append(encode(parameters.get(name))).append('&');
        return url.append(PAGE_PARAMETER).append('=').append(encode(encodeProperties(page))).toString();
    }
    /** A page's properties as the value of bajaPage: URL-encoded "name=value&..." (only letters, digits and %+.-*_). */
    public static String encodeProperties(Page page) {
        StringBuilder properties = new StringBuilder();
        for (Enumeration names = page.getProperties().keys(); names.hasMoreElements();) {
            Object name = names.nextElement();
            properties.append(properties.length() > 0 ? "&" : "").append(encode(name)).append('=').append(encode(page.getProperties().get(name)));
        }
        return encode(properties);
    }
    static Page decodePage(String name, String properties) {
        Page page = new Page(name);
        if (properties != null)
            for (String property : decode(properties).split("&")) {
                int equals = property.indexOf('=');
                if (equals > 0) page.setProperty(decode(property.substring(0, equals)), decode(property.substring(equals + 1)));
            }
        return page;
    }
    private static String encode(Object text) {
        try {
            return URLEncoder.encode(String.valueOf(text), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
