/*
 * Resolves query parameters for UIX requests by checking the Page's properties first and falling
 * back to the servlet request through the superclass. Properties set on a forwarded Page, such as
 * those from a non-redirect forward, are therefore seen as if they were request parameters. The
 * optional PageEvent is stored only for callers to read back.
 */
package oracle.dss.addins.uix;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.share.url.URLEncoder;
import oracle.dss.thin.servlet.ServletQueryParameterProvider;

public class UixQueryParameterProvider extends ServletQueryParameterProvider {
    
    public UixQueryParameterProvider(BajaContext context, Page page, URLEncoder encoder, String outputCharset) {
        super(context.getServletRequest(), context.getServletResponse(), encoder, outputCharset); 
        
        _page = page;
        _context = context;
    }
    
    /**
     * This constructor also stores the page event; the other constructor leaves _event null.
     */
    public UixQueryParameterProvider(BajaContext context, Page page, PageEvent pageEvent, URLEncoder encoder, String outputCharset) {
      super(context.getServletRequest(), context.getServletResponse(), encoder, outputCharset);
      
      _event = pageEvent;
      _page = page;
      _context = context;

  }
    
    protected Page  _page;
    protected BajaContext _context;
    protected PageEvent _event;
    
    public Page getPage() { return _page; }
    public BajaContext getContext() { return _context; }
    public PageEvent getEvent() { return _event; }
    /**
     * A page property takes precedence over a request parameter of the same name. A null page, or
     * a missing property, falls through to the superclass.
     */
    public String getQueryParameter(String key) {
      if (_page != null && _page.getProperty(key) != null)
        return _page.getProperty(key);
      return super.getQueryParameter(key);
    }
    
    /**
     * Returns the page property of the given name if the page has one,
     * otherwise the application query parameter from the request.
     */
    public String getApplicationQueryParameter(String parameterName) {
      if (_page != null && _page.getProperty(parameterName) != null)
        return _page.getProperty(parameterName);
      return super.getApplicationQueryParameter(parameterName);
    }

}
