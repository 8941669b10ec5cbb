package oracle.dss.addins.uix;

import javax.servlet.ServletContext;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventHandler;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.servlet.event.UnhandledEventException;
import oracle.cabo.servlet.ui.UINodePageDescription;
import oracle.cabo.ui.UIConstants;
import oracle.dss.addins.thin.common.BaseThinSession;
import oracle.dss.addins.thin.common.Constants;
import oracle.dss.addins.thin.common.RuntimeErrorHandler;

/**
 * This class deals with the BI event handling.
 */

public class EventHandlerWrapper implements EventHandler
{
  UINodePageDescription  _realPageDescription;

  public EventHandlerWrapper(UINodePageDescription realPageDescription)
  {
    _realPageDescription =realPageDescription;
  }

   /**
     * Handles the <CODE>PageEvent</CODE> and returns the
     * <CODE>EventResult</CODE> object.
     *
     * @param context the current Baja context.
     * @param page    the current page.
     * @param event   the page event.
     * @return <CODE>EventResult</CODE> the returning event result, or null
     * if the page is not a BI page.
     * @throws Throwable if the event handling fails or a recorded error
     * is rethrown.
     */
  public EventResult handleEvent (BajaContext context, Page page, PageEvent event) throws Throwable
  {

    boolean needBIHandling = false;
    EventResult result = null;

     // The session object is the lock. Requests for one session therefore run one at a time,
     // including the callbacks, linked query, forward and error check below.
     UixThinSession bi_thin_session =
                    UixThinSession.getUixThinSession(context, page); 

     // Synchronize BI processing
     // only one request can be processed at any given time
     synchronized( bi_thin_session )
     {

       // When a progress id is detected, callbacks and BI event handling are skipped, result stays
       // null and no linked query runs.
       boolean smartPostIsDetected = bi_thin_session.checkProgressId(context, page);

       if ( !smartPostIsDetected )  
       {
       // Look up the page description
       Class pdClass = Class.forName("oracle.cabo.servlet.PageDescription");
       // Pages whose description is not a BIPageDescription return null below, skipping linked
       // query, forward and error check.
       UINodePageDescription pageDescription = 
          (UINodePageDescription)context.getService(pdClass,page);

       // this is a BI page, so let's call callback first.
       if (pageDescription instanceof BIPageDescription)
       {
          BajaPageCallback callback = 
             ((BIPageDescription)pageDescription).getBIPageInfo().
                getBISessionCallback();
          if ( callback != null )
            // Call the callback if any
            callback.pageCallback(context, page);

         // Even if no callback, some objects need to be inited.
         BIHandler.initBIObjects(context, page);

         // The page's own handler gets the event first. An UnhandledEventException is swallowed
         // only for BI events, which then go to BIHandler.
         EventHandler realHandler =
              _realPageDescription.getEventHandler(context);

         if( realHandler != null)
         {
            try 
            {
              result = realHandler.handleEvent(context, page, event);
            } catch (UnhandledEventException uex)
            {
               //Check if it is a BI event. If not, rethrow the exception.
               if (!isBIEvent(event))
               {
                  throw uex;
               }
               else
               {
                 needBIHandling = true;
               }
            }
         } else if ( isBIEvent(event)  )   // check bi event
         {
                needBIHandling = true;
         }

	// A forwarded page is always handled as a BI event, and that result replaces any result from
	// the real handler.
	Object o1 = page.getProperty(UixConstants.FORWARDED_PAGE);	
        // a forwarded page always goes through BI handling
        if (o1 != null)
           needBIHandling = true;	

         if (needBIHandling)  // call uix api
           result = BIHandler.handleBIEvent(context, page, event);
        }
        else
        {
          // not a BI page
          return null;
        }
     }

     boolean isForwardedPageEvent = false;
     Object o1 = page.getProperty(UixConstants.FORWARDED_PAGE);
     if ( o1 != null )
      isForwardedPageEvent = true;

     //Project Link is triggered only when there is no forward involved and
     //no progress id was detected.

     if ( !isForwardedPageEvent && !smartPostIsDetected)
        bi_thin_session.doLinkedQuery( context, page );

     // doing uix 'forward' processing.
     if (!isForwardedPageEvent)
     {
        bi_thin_session.postEventDiscoProcessing( context,
                                                  page,
                                                  event );
     }
     // In URL rewriting mode, forward to the current page for every named
     // event unless a redirect, export, partial page, BI client request or
     // pending BI info applies.
   boolean isLinkedQueryEvent = true;
   // A missing or blank event name never triggers the forward.
   if ( event == null || event.getName() == null 
			|| event.getName().trim().length() == 0 )
   {
	 isLinkedQueryEvent = false;
   }
   boolean dummyIsDesignMode = false;

     boolean isRedirect = ((UixObjectManager)bi_thin_session.
      		getObjectManager()).getCurrentPage().getBooleanProperty("redirectSet", false);
     boolean isExportEvent = bi_thin_session.hasDelayedExportEvent();
     boolean isPartialPage = false;
     Object o2 = context.getProperty("http://xmlns.oracle.com/uix/ui",
                                     UIConstants.PARTIAL_PAGE_CONTEXT_PROPERTY);
     if ( o2 != null )
      isPartialPage = true;
     boolean isBIinfo = false;
     Object o3 = (bi_thin_session.getObjectManager()).get("bi_pi_info_key", Constants.SESSION_SCOPE);
   if ( o3 != null)
      isBIinfo = true;
     boolean isBiClient = false;
     String isBiClientStr = 
   	(context.getServletRequest().getParameter("biClient")); 
     if (isBiClientStr != null && isBiClientStr.equals("true") )
        isBiClient = true;
     // Forwards to the current page only in URL rewriting mode and only when every other flag is
     // false; for example, a partial page request or biClient=true skips it.
     if ( bi_thin_session.isURLRewritingMode() && 
                     isLinkedQueryEvent && !isRedirect && !isExportEvent &&
                     !isPartialPage && !isBiClient && !isBIinfo)
     {
       UixForwardManager fManager = new UixForwardManager(bi_thin_session);
       fManager.setBajaContext(context);
       fManager.doForward(oracle.dss.addins.thin.common.Utils.getCurrentPage(bi_thin_session), null, true);
     }   

     // An error recorded during the request is cleared before it is logged or rethrown, so the
     // next request does not report it again. In design mode it is only logged and the result is
     // still returned.
     RuntimeErrorHandler errorHandler = (RuntimeErrorHandler)bi_thin_session.getErrorHandler();
     Throwable error = errorHandler.getlastError();
     if (error != null)
     {
        errorHandler.clearLastError();
        ServletContext jServletContext = (ServletContext)
            context.getService(Class.forName("javax.servlet.ServletContext"), null);
        if (jServletContext != null && BaseThinSession.isDesignMode(jServletContext))
          jServletContext.log(error.getLocalizedMessage(), error);
        else
              throw error;
     }
     return result;
   }


 }

  private boolean isBIEvent(PageEvent event)
  {

    // BI events are names starting with "bi_" (case-sensitive) or equal to goto, lovFilter or
    // sort, ignoring case.
    if (event != null && 
        event.getName() != null && 
        ((event.getName().startsWith("bi_")) ||
        (event.getName().equalsIgnoreCase("goto")) ||
        (event.getName().equalsIgnoreCase("lovFilter")) ||
        (event.getName().equalsIgnoreCase("sort")))   )
    {
      return true;
    }
    else
    {
      return false;
    }
  }

}
