/*
 * Creates a progress indicator for a tag and answers its "bi_initPI" init event. Creation copies
 * refreshTime and processingTitle from the tag. The init event points both the page refresh and
 * the cancel button at the caller's return page. It also takes the pending ProgressInfo from
 * session scope, so the info is used only once.
 */
package oracle.dss.addins.thin.common;

import java.util.ArrayList;
import java.util.List;

import oracle.dss.thin.beans.EventTargetImpl;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.progress.ProgressIndicator;
import oracle.dss.thin.beans.progress.ProgressInfo;

/**
 *@see BaseThinBeanHandler#createBIThinObject
 * @see BaseThinBeanHandler#handleEvent
 * @see BaseThinBeanHandler#postInitialize
 */
public class BaseProgressIndicatorHandler extends BaseThinBeanHandler
{
  public BaseProgressIndicatorHandler()
  {
  }

  public Object createBIThinObject(NodeDef def, BIBaseApplication application)
  {
    ProgressIndicator indicator = new ProgressIndicator();
    indicator.addErrorHandler(application.getErrorHandler());
    
    // An empty string is skipped. Any other value must be a whole number, or new Integer throws
    // NumberFormatException and creation fails.
    String refreshTime = def.getProperty(REFRESH_TIME, null);
    if (refreshTime != null && !refreshTime.equals(""))
    {
      indicator.setRefreshTime(new Integer(refreshTime));
    }
    String title = def.getProperty(PROCESSING_TITLE, null);
    if (title != null && title.length() >0)
    {
      indicator.setProcessingTitle(title);
    }
    return indicator;
  }

  public void postInitialize(NodeDef def, BIBaseApplication application)
  {
  }

  /**
   * Only "bi_initPI" sent to this handler's target is handled; any other request returns 1.
   */
  public int handleEvent( QueryParameterProvider provider )
    throws ThinException
  {
    int returnCode = 1;
    String sourceId = provider.getQueryParameter("source");
    if (sourceId != null && sourceId.equals(getTarget()))
    {
      String eventName = provider.getQueryParameter("event");
      if ("bi_initPI".equals(eventName))
      {
          returnCode = handleInitEvent(provider);
      }
    }
    return returnCode;
  }
  protected int handleInitEvent(QueryParameterProvider provider) throws ThinException
  {
    ObjectManager objectManager = getBIApplication().getObjectManager();
    ProgressIndicator indicator =
      (ProgressIndicator)objectManager.get(getTarget());

    // The return page is used as the refresh URL
    String returnPage =
      getLocalPage(provider.getApplicationQueryParameter("biReturnPage"));
    indicator.setRefreshURL(returnPage);

    // Get the ProgressInfo object used to initialize the indicator from the
    // session and remove it, now that it's been used.
    ProgressInfo info = (ProgressInfo)
      objectManager.get("bi_pi_info_key",
                        Constants.SESSION_SCOPE);
    // The session entry is removed right after it is read, so a later init event finds no info.
    // The indicator then keeps whatever it already had.
    objectManager.remove("bi_pi_info_key",
                        Constants.SESSION_SCOPE);
    if (info != null)
    {
      indicator.setProgressInfo(info);
    }

    // Set up the cancel button to post back to the return page.
    EventTargetImpl eventTarget = (EventTargetImpl)
      indicator.getEventTarget("bi_cancel");
    // An existing cancel target is reused and only its destination and bean target are updated. A
    // new one is created only when none has been set.
    if (eventTarget == null)
    {
      eventTarget = new EventTargetImpl();
      indicator.setEventTarget("bi_cancel", 
                               eventTarget);
    }    

    // Cancel posts back to the same page used for the refresh URL, addressed to the
    // "BIThinSession" bean.
    eventTarget.setDestination(returnPage);
    eventTarget.setThinBeanTarget("BIThinSession");
    return 0;    
  }

  public List getLocalNames()
  {
    return _localNames;
  }

  /**
   * A single list shared by every instance, holding only "progressIndicatorDef".
   */
  private static final ArrayList _localNames = new ArrayList();
  static
  {
    _localNames.add("progressIndicatorDef");
  }
  
  public static final String REFRESH_TIME = "refreshTime";
  public static final String PROCESSING_TITLE = "processingTitle";  
}
