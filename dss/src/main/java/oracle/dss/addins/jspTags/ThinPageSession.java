package oracle.dss.addins.jspTags;

import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;
import javax.servlet.jsp.PageContext;

import oracle.cabo.servlet.ui.partial.PartialPageEventUtils;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.partial.PartialPageContext;
import oracle.cabo.ui.partial.PartialPageUtils;

/**
 * ThinPageSession provides information about the current rendering
 * state of the client page.
 */

public class ThinPageSession implements HttpSessionBindingListener
{
  /**
   * Create a new session
   *
   * @param pageContext this session's page context
   */
  public ThinPageSession( PageContext pageContext )
  {
    // The rendering context is searched in all scopes under the same key as
    // SERVLET_RENDERING_CONTEXT_KEY. It is null if none was stored.
    m_renderingContext
        = (ServletRenderingContext)pageContext.findAttribute("__uixRenderingContext");
  }

  /**
   * Returns the rendering context for this thin page
   *
   * @return the rendering context
   */
  public ServletRenderingContext getRenderingContext()
  {
    return m_renderingContext;
  }

  /**
   * Callback invoked when a value is unbound/removed from the session.
   *
   * @param event the event
   */
  public void valueUnbound( HttpSessionBindingEvent event )
  {
  }

  /**
   * Callback invoked when a value is bound to the session
   *
   * @param event the event
   */
  public void valueBound( HttpSessionBindingEvent event )
  {
  }

  /**
   * Tells the page session that a style bean has been rendered.
   */
  public void setStyleBeanRendered(boolean rendered)
  {
    m_styleBeanRendered = rendered;
  }

  /**
   * Returns if a style bean has been rendered.
   */
  public boolean isStyleBeanRendered()
  {
    return m_styleBeanRendered;
  }

  public boolean isPartialTargetRendered()
  {
    return m_bIsPartialTargetRendered;
  }

  public void setPartialTargetRendered(boolean renderState)
  {
    m_bIsPartialTargetRendered =  renderState;
  }

  /**
   * Creates a new PartialPageContext for the current render
   * if one has not been created
   *
   * @return PartialPageContext for the current page rendering
   */
  public PartialPageContext createOrGetPPContext( ServletRenderingContext rctx )
  {
    // Without a rendering context there is nothing to attach a partial page context to.
    if (null == rctx)
    {
      return null;
    }

    // check for partial page context, create one if it doesn't exist.
    PartialPageContext ppc = PartialPageUtils.getPartialPageContext(rctx);
    if ((null == ppc))
    {
      ppc = PartialPageEventUtils.createPartialPageContext(rctx.getServletRequest());
      if (null != ppc)
      {
        // Stored on the rendering context so that later calls in the same render get the same
        // instance. A null result is not stored, so creation is retried on the next call.
        PartialPageUtils.setPartialPageContext(rctx, ppc);
      }
    }

    return ppc;
  }

   public static ThinPageSession getThinPageSession(PageContext pageContext)
    {
      ThinPageSession tps = null;

      // One session is cached in page scope per page. Any other object under this key is replaced
      // with a new session.
      Object obj = pageContext.getAttribute (THINBEANSESSION_KEY, PageContext.PAGE_SCOPE);

      if (obj instanceof ThinPageSession)
      {
        tps = (ThinPageSession) obj;
      }
      else
      {
        tps = new ThinPageSession(pageContext);

        pageContext.setAttribute(THINBEANSESSION_KEY, tps, PageContext.PAGE_SCOPE);
      }

      return tps;
    }

  /** Flag that indicates if a style bean has been rendered for this session */
  private boolean m_styleBeanRendered;

  /** Current rendering context */
  private ServletRenderingContext m_renderingContext;

  private boolean m_bIsPartialTargetRendered;

  public static final String SERVLET_RENDERING_CONTEXT_KEY ="__uixRenderingContext";
  private static final String THINBEANSESSION_KEY = "ThinBeanSession";
}
