/*
 * Wraps a UIX page description so that each render runs BI session setup first and BI cleanup
 * after. renderStarted, when the page has a UixThinSession, configures the rendering context, runs
 * the page's pre-rendering callback, initializes page data and state, and only then hands off to
 * the super-class. renderEnded clears page objects before the super-class ends the render.
 * Rendering goes through a BIPageRenderer wrapper, and events go through a lazily created
 * EventHandlerWrapper. The BIPageInfo from parsing supplies the callback and the state objects to
 * unregister.
 */
package oracle.dss.addins.uix;

import java.util.Hashtable;

import javax.servlet.ServletException;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageRenderer;
import oracle.cabo.servlet.event.EventHandler;
import oracle.cabo.servlet.ui.UINodePageDescription;
import oracle.cabo.servlet.ui.UINodePageDescriptionProxy;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.dss.thin.beans.ThinException;

/**
 * A proxy page description that delegates to a UINodePageDescription
 * for most operations but also does extra BI work around rendering.
 */
class BIPageDescription extends UINodePageDescriptionProxy
{
  public BIPageDescription
    (UINodePageDescription desc, BIPageInfo biPageInfo)
  {
    _description = desc;
    _biPageInfo = biPageInfo;
  }

  /**
   * The wrapper is created on the first call and reused for every later context.
   */
  public EventHandler getEventHandler(BajaContext context)
  {
    if (_eventHandlerWrapper == null)
      _eventHandlerWrapper = new EventHandlerWrapper(_description);
    return _eventHandlerWrapper;
  }

  /**
   * Each call makes a new BIPageRenderer around the renderer that the super-class supplies.
   */
  public PageRenderer getPageRenderer(BajaContext context)
  {
    PageRenderer prenderer = super.getPageRenderer(context);
    return new BIPageRenderer(prenderer);
  }

  public void renderStarted
    (BajaContext context, Page page, RenderingContext rc)
    throws ServletException
  {

    UixThinSession biSession = UixThinSession.getUixThinSession(context, page);
    // Without a BI session, none of the BI setup runs and only super.renderStarted is
    // called.
    if (biSession == null)
    {
      super.renderStarted(context, page, rc);
      return;
    }
    // The session stays locked for the whole BI setup, so two renders on one session cannot run
    // their setup at the same time.
    synchronized (biSession)
    {
      // Export and customization setup need the servlet-specific context; other rendering contexts
      // skip them but still receive the properties set below.
      if (rc instanceof ServletRenderingContext)
      {
        ServletRenderingContext src = (ServletRenderingContext)rc;
        biSession.configContextForExport(src);
        biSession.setupBiCustomization(src);
      }
      rc.setProperty("http://xmlns.oracle.com/bibeans", "bi_KeepDestParams", new Boolean(true));
      boolean isbippr = biSession.isBIBeansPPREnabled();
      rc.setProperty("http://xmlns.oracle.com/bibeans", "enableBIBeansPPR", new Boolean(isbippr));
      // The pre-rendering callback runs before initPage. Any Throwable it throws is wrapped in a
      // ServletException, which ends setup before page data is initialized.
      if (_biPageInfo.getPreRenderingCallback() != null)
      {
        BajaPageCallback pagecb = _biPageInfo.getPreRenderingCallback();
        try
        {
          {
            StringBuffer logr = new StringBuffer();
            logr.append("PERFORMANCE:\t")
               .append("Calling pre-rendering callbac: ")
               .append(page.getName())
               .append("\t")
               .append("START\t")
               .append("\t");
            biSession.logPerformance(logr.toString());
          }
          // The timing brackets only the callback; the END line in the session's performance log
          // carries the elapsed milliseconds.
          long ts1 = System.currentTimeMillis();
          pagecb.pageCallback(context, page);
          long ts2 = System.currentTimeMillis();
          {
            StringBuffer logr = new StringBuffer();
            logr.append("PERFORMANCE:\t")
               .append("Calling pre-rendering callback: ")
               .append(page.getName())
               .append("\t")
               .append("END\t")
               .append("Time:\t")
               .append(ts2 - ts1);
            biSession.logPerformance(logr.toString());
          }
        }
        catch(Throwable th)
        {
          throw new ServletException(th);
        }
      }

      Object ap = null;
      try
      {
        // A null table means no data provider is installed and postEventInitialize is skipped for
        // this render.
        Hashtable ht = biSession.initPage(context, page, true);
        if (ht != null)
        {
          PageDataProvider pdp = biSession.getPageDataProvider();
          // The session's own provider is reused: its data object is replaced with the new table
          // before the provider is added to the rendering context.
          pdp.SetDataObject(new BIDictionaryData(ht));

          biSession.postEventInitialize(context, page);

          rc.addDataProvider(pdp);
        }
      }
      catch(Throwable th)
      {
          throw new ServletException(th);
      }
      // Properties forwarded to this page are removed from it and the manager's key list is
      // emptied, so the next render starts with no forwarded keys.
      UixForwardManager mgr = biSession.getForwardManager(context);
      Utils.clearForwardedProperties(page, mgr.getForwardedPropertyKeys());
      mgr.clearForwardedPropertyKeys();

      // State is copied onto the page, and the page's state objects are unregistered, only when
      // the session keeps state; a ThinException is rethrown as a ServletException.
      if(biSession.getStateMode()!= UixThinSession.STATE_NONE)
      {
          try
          {
            Utils.setStateProperties(biSession.getStateManager(), page);
          }
          catch (ThinException tde)
          {
              throw new ServletException(tde);
          }
          Utils.unRegisterStateObjects(biSession, this.getBIPageInfo());
      }

    }

    // At end, call super-class
    super.renderStarted(context, page, rc);

  }

  public void renderEnded
    (BajaContext context, Page page, RenderingContext rc)
    throws ServletException
  {
    // When the page has a BI session, page objects are cleared before the super-class finishes
    // rendering.
    UixThinSession biSession = UixThinSession.getUixThinSession(context, page);
    if (biSession != null)
      biSession.clearPageObjects(context, page);
    // At end, call super-class
    super.renderEnded(context, page, rc);
  }

  public BIPageInfo getBIPageInfo()
  {
    return _biPageInfo;
  }

  protected UINodePageDescription getPageDescription()
  {
    return _description;
  }

  private EventHandlerWrapper _eventHandlerWrapper;
  private UINodePageDescription _description;
  private BIPageInfo _biPageInfo;
}
