/*
 * Wraps the page renderer supplied by the framework. When the page's BI session has a delayed
 * export event pending, that event is handled from the request's query parameters and the page is
 * not rendered. Otherwise the real renderer runs unless the page's redirectSet property is true,
 * with START and END lines written to the session's performance log around it.
 */
package oracle.dss.addins.uix;

import java.io.IOException;

import javax.servlet.ServletException;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageRenderer;
import oracle.cabo.share.url.ServletURLEncoder;
import oracle.dss.thin.servlet.ServletQueryParameterProvider;

/**
 * A PageRenderer that wraps the real renderer, handling delayed
 *  export events and logging the rendering time.
 */
class BIPageRenderer implements PageRenderer
{
  BIPageRenderer(PageRenderer realRenderer)
  {
    _realRenderer = realRenderer;
  }

  public void renderPage(BajaContext context, Page page)
    throws ServletException, IOException
  {
    UixThinSession biSession = UixThinSession.getUixThinSession(context, page);
       // Export and rendering exclude each other in one call: a pending export uses up the request
       // and nothing else is drawn.
       if (biSession.hasDelayedExportEvent())
      {
        ServletURLEncoder sue =
            new ServletURLEncoder(context.getServletResponse(),
                                  context.getServletRequest().getRequestURI());

         String source = null;
         // The page decoder's request character encoding is passed on so the query parameters are
         // read in that encoding.
         source = context.getPageDecoder().getRequestCharacterEncoding();
         ServletQueryParameterProvider queryParmProvider =
             new ServletQueryParameterProvider(context.getServletRequest(),
                                               context.getServletResponse(), sue,
                                               source);
         biSession.handleDelayedExportEvent(queryParmProvider);
      }
  // render only if no redirect has been set
  else if (!page.getBooleanProperty("redirectSet", false))
    {
      {
        StringBuffer logr = new StringBuffer();
        logr.append("PERFORMANCE:\t")
           .append("Rendering Page: ")
           .append(page.getName())
           .append("\t")
           .append("START\t")
           .append("\t");
        biSession.logPerformance(logr.toString());
      }
      // The END line's time covers the whole call to the real renderer.
      long ts1 = System.currentTimeMillis();
      _realRenderer.renderPage(context,page);
      long ts2 = System.currentTimeMillis();
      {
        StringBuffer logr = new StringBuffer();
        logr.append("PERFORMANCE:\t")
            .append("Rendering Page: ")
            .append(page.getName())
            .append("\t")
            .append("END -- INCLUDING BREAKOUT\t")
            .append("Time:\t")
            .append(ts2 - ts1);
        biSession.logPerformance(logr.toString());
      }
    }

  }

  PageRenderer _realRenderer;
}
