/*
 * Prepares a Parameters bean for editing and creates that bean from a "parametersDef" definition.
 * handleEvent sends a "bi_editParams" request aimed at this target to handleInitParametersEvent.
 * That method loads the bean's ParametersInfo either from the parameters of a presentation's view
 * or from an entry left in session scope, and then points the bean's "bi_selectParams" target at
 * the return page. createBIThinObject configures the bean's LOV filter target, error handler and
 * text-field mode.
 */
package oracle.dss.addins.thin.common;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import oracle.dss.thin.beans.EventTargetImpl;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.dataView.Presentation;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.parameter.Parameters;
import oracle.dss.thin.beans.parameter.ParametersInfo;
import oracle.dss.util.AsyncDataSource;
import oracle.dss.util.DataSource;
import oracle.dss.util.parameters.Parameter;
import oracle.dss.util.parameters.ParameterManager;
import oracle.dss.util.parameters.ParameterValueMappingManager;

public class BaseParametersHandler extends BaseThinBeanHandler
{

  /**
   * Returns 0 when the edit event is handled and 1 for any other source or event.
   */
  public int handleEvent(QueryParameterProvider qpProvider)
    throws Exception
  {
    String source = qpProvider.getQueryParameter("source");
    if (source != null && source.equals(getTarget()))
    {
      String event = qpProvider.getQueryParameter("event");
      if (event != null && event.equals("bi_editParams"))
      {
        return handleInitParametersEvent(qpProvider);
      }
    }

    return 1;
  }

  protected int handleInitParametersEvent(QueryParameterProvider qpProvider)
    throws Exception
  {
    ObjectManager om = getBIApplication().getObjectManager();
    String returnPage = getLocalPage(qpProvider.getApplicationQueryParameter("biReturnPage"));

    Parameters p = (Parameters)om.get(getTarget());
    ParametersInfo info = null;
    // A non-empty presentationId takes view parameters from that presentation; otherwise the info
    // comes from the session entry.
    String presentationId = qpProvider.getApplicationQueryParameter("presentationId");
    if ( presentationId != null && presentationId.length() > 0 )
    { // Entry point from page that includes a presentation(s)
      // Get the view that we're going to show the param selection for
      Presentation presentation = (Presentation) om.get( presentationId );
      ThinDataviewCommon view = presentation.getView();
      if ( view != null )
      {
        info = new ParametersInfo();
        String viewId = presentationId;
        // Falls back to the presentation id when the view's full path name is null or empty.
        String viewName = view.getPersistableAttributes(null).getObjectFullPathName();
        if ( viewName == null || viewName.length() == 0 )
            viewName = viewId;
        DataSource ds = view.getDataSource();
        // Only views whose data source is an AsyncDataSource add parameters; that one object is
        // also used as the ParameterManager and the value mapping manager.
        if (ds instanceof AsyncDataSource)
        {
          AsyncDataSource asds = (AsyncDataSource)ds;
          Parameter[] viewParams = ((ParameterManager) asds).getParameters();
          List paramList = new ArrayList();
          for ( int i=0 ; i < viewParams.length ; i++ )
            paramList.add( viewParams[i] );
          info.addViewParameters( viewId, viewName, ((ParameterManager)asds) , 
            (ParameterValueMappingManager)asds );
        }
      }
    }
    else
    {
      // The session entry is removed right after it is read, so a later request without a
      // presentationId finds nothing.
      info = (ParametersInfo)om.get("bi_ps_info_key", Constants.SESSION_SCOPE);
      om.remove("bi_ps_info_key", Constants.SESSION_SCOPE);
    }
    // With null info, for example a view that is null or has no async source, the bean keeps
    // whatever ParametersInfo it already had.
    if ( info != null ) 
      p.setParametersInfo(info);

    // An existing target is reused, and its destination is reset to the current return page on
    // each call.
    EventTargetImpl eventTarget = (EventTargetImpl)p.getEventTarget("bi_selectParams");
    if (eventTarget == null)
    {
      eventTarget = new EventTargetImpl();
      p.setEventTarget("bi_selectParams", eventTarget);
    }

    eventTarget.setDestination(returnPage);
    eventTarget.setThinBeanTarget("biThinSession");

    return 0;
  }

  public Object createBIThinObject(NodeDef beanDef, BIBaseApplication session)
  {
    // Returns null for any local name other than "parametersDef".
    if (beanDef.getLocalName().equals("parametersDef"))
    {
      Parameters bean = new Parameters();
      String pageAennon = beanDef.getProperty("lovContainerPage");
      String idAennon = beanDef.getProperty("lovContainerId");
      BaseThinSession thinSession = (BaseThinSession)session;
      // A property that is null or only whitespace falls back to the session default, and the LOV
      // target is set only when both values end up non-null.
      if (pageAennon == null || pageAennon.trim().length() == 0 ) 
        pageAennon = thinSession.getDefaultLovContainerPage();
      if (idAennon == null || idAennon.trim().length() == 0 )
        idAennon = thinSession.getDefaultLovContainerID();
      if (pageAennon != null && idAennon != null)
      {
        Hashtable params = new Hashtable();
        if(thinSession.getBIThinSessionId() != null)
        {
          params.put("bi_session_id", thinSession.getBIThinSessionId());
        }
        bean.setEventTarget("lovFilter", new EventTargetImpl(pageAennon, null, idAennon, params));
      }
      bean.addErrorHandler(session.getErrorHandler());
      bean.setUseTextFieldForAllLOVParameters(true);
      return bean;
    }
    else
     return null;
  }

  /**
   * Needs no work after initialization.
   */
  public void postInitialize(NodeDef beanDef, BIBaseApplication session)
  {
  }

  public List<String> getLocalNames()
  {
	  return _localNames;
  }

  private final static ArrayList<String> _localNames = new ArrayList<String>();

  static
  {
	  _localNames.add("parametersDef");
  }
}
