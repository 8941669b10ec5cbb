/*
 * Runs the wizard that builds a graph or crosstab presentation in the thin-bean application.
 * handleEvent picks out bi_newGraph and bi_newCrosstab events aimed at this handler's target and
 * records the presentation id and follow-up page. handleNewPresEvent or handlePresentationEvent
 * then prepare the builder's customizer context in create or edit mode. createWizard builds that
 * PresentationBuilder and its context, and initPresentationBuilder registers state-manager
 * dependencies between them. handleWizardEvent releases those dependencies on cancel or finish,
 * and handleWizardFinishEvent merges a newly built presentation into the one registered under
 * m_presID.
 */
package oracle.dss.addins.thin.common;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.ResourceBundle;

import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinBean;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.ThinRuntimeException;
import oracle.dss.thin.beans.dataView.Presentation;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.lov.LOVEventTargetImpl;
import oracle.dss.thin.beans.presentationBuilder.PresentationBuilder;
import oracle.dss.thin.beans.presentationBuilder.PresentationCustomizerContext;
import oracle.dss.thin.beans.wizard.Wizard;
import oracle.dss.thin.beans.wizard.WizardEvent;
import oracle.dss.thin.beans.wizard.WizardListener;
import oracle.dss.thin.state.BIAdvancedStateManager;

public class BasePresentationBuilderHandler extends BaseWizardHandler implements WizardListener
{
  /**
   * Page named by the presentationPage parameter of a new-presentation event; on a create-mode
   * finish it becomes the return page.
   */
  private String m_analyzePage;
  private int m_scope;
  /**
   * Returns the directory of the current servlet path, prefixed with the context path, followed by
   * path. For example, context "/app", servlet "/pages/main.jsp" and path "x.jsp" give
   * "/app/pages/x.jsp". If there is no session, request or servlet path, or path already starts
   * at the root ("/", as a page's biReturnPage does), path is returned unchanged.
   */
  public static String translatePath(BIBaseApplication biSession, String path)
  {
    String newPath = path;
    if((biSession != null) && (biSession.getServletRequest() != null))
    {
      String contextPath = biSession.getServletRequest().getContextPath();
      String servletPath = biSession.getServletRequest().getServletPath();
      // Only relative paths are rewritten. If servletPath has no "/", index is -1 and substring(0,
      // 0) is empty, so the result is contextPath followed by path.
      if (servletPath != null && !path.startsWith("/"))
      {
        int index = servletPath.lastIndexOf("/");
        newPath = new StringBuffer(String.valueOf(contextPath)).append(servletPath.substring(0, index + 1)).append(path).toString();
      }
    }
    return newPath;
  }
  
  //Accept "bi_newGraph" and "bi_newCrosstab" 
  protected boolean isPageInstantiable(NodeDef nodeDef,
                                        BIBaseApplication application)
  {
    // When the base check refuses, the page is still created for the two new-presentation events;
    // this assumes a servlet request is present.
    if(!super.isPageInstantiable(nodeDef, application))
    {
      String fromEvent = application.getServletRequest().getParameter("event");
      if(fromEvent != null)
      {
        if(fromEvent.equals("bi_newGraph") || fromEvent.equals("bi_newCrosstab"))
        {
          return true;
        }
      }
      return false;
    }
    return true;
  }
  
  public int handleEvent(QueryParameterProvider requestParameters)
                         throws Exception
  {
    int rval = super.handleEvent(requestParameters);
    
    // Only events the base handler accepted with 1 are inspected further, and only if their source
    // is this handler's target; other events keep the base result.
    if(rval == 1)
    {
      String currentTarget = getTarget();
      String source = requestParameters.getQueryParameter("source");
      if(source != null && source.equals(currentTarget))
      {
        String event = requestParameters.getQueryParameter("event");
        if("bi_newCrosstab".equals(event) || "bi_newGraph".equals(event))
        {
          m_analyzePage = requestParameters.getQueryParameter("presentationPage");
          ((BasePageThinBeanObjectFactory)this).m_presID = requestParameters.getQueryParameter("presentationId");
          
          // The result of handleNewPresEvent, which is 0, replaces the base result.
          rval = handleNewPresEvent(requestParameters, event);
        }
      }
    }
     
    return rval;
  }

  public ThinBean getSourceObject()
  {
    // Stays null when no builder is registered under the target name.
    PresentationCustomizerContext context = null;
    PresentationBuilder builder = getPresentationBuilder();
    if(builder != null)
    {
      context = builder.getPresentationCustomizerContext();
    }
    return context;
  }

  /**
   * Create mode (editMode false) sets the starting folder and view type and clears the
   * presentation; edit mode loads pres instead. Dependency registration and both modes are skipped
   * when there is no query manager. A null event leaves the view type unchanged, and an
   * unrecognised non-null event throws a ThinException with the bundle's tableType message.
   */
  private void initPresentationBuilder(boolean editMode, String startPath, Presentation pres, String event, boolean isNewPres) throws Exception
  {
    PresentationBuilder builder = getPresentationBuilder();
    PresentationCustomizerContext context = builder.getPresentationCustomizerContext();

    if(getBIApplication().getQueryManager() != null)
    {
      if(!editMode)
      {
        context.setStartingFolder(startPath);
        
        if(event != null)
        {
          // view type 0 is graph, 1 is crosstab
          if(event.equals("bi_newGraph"))
          {
            context.setViewType(0);
          }
          else if(event.equals("bi_newCrosstab")) 
          {
            context.setViewType(1);
          }
          else
          {
            String eMsg = m_rBundle.getString("tableType");
            ThinException thinException = new ThinException(eMsg, null);
            throw thinException;
          }
        }

        context.setPresentation(null);
      }
      else
      {
        context.setPresentation(pres);
      }
      
      BIAdvancedStateManager stateManager = getBIApplication().getStateManager();
      // In edit mode the context depends on the presentation under m_presID; the
      // context-to-builder dependency is registered whenever a state manager exists.
      // handleWizardEvent undoes both.
      if(editMode && stateManager != null)
      {
        stateManager.registerDependency(m_presID, context.getThinBeanName());
      }
      if(stateManager != null)
      {
        stateManager.registerDependency(context.getThinBeanName(), builder.getThinBeanName());
      }
    }
    // Folder choice is set even without a query manager: allowed only when isNewPres is false.
    context.setAllowChooseFolder(!isNewPres);

    // The builder is reset only after the context is configured, and the context's base-state flag
    // is cleared last.
    builder.reset();
    context.setBaseStateChanged(false);
  }
  
  protected int handleNewPresEvent(QueryParameterProvider requestParameters, String event) throws Exception
  {
    String startPath = requestParameters.getQueryParameter("bi_fpName");
    String newPres = requestParameters.getQueryParameter("needFolder");
    boolean isNewPres = true;
    // needFolder "true" in any case, e.g. "TRUE", switches the start folder to startingFolder and
    // allows folder choice. Otherwise bi_fpName is used and folder choice is disabled.
    if(newPres != null && newPres.equalsIgnoreCase("True"))
    {
      isNewPres = false;
      startPath = requestParameters.getQueryParameter("startingFolder");
    }
    initPresentationBuilder(false, startPath, null, event, isNewPres);
    setReturnPage(requestParameters);
    
    return 0;
  }

  protected PresentationBuilder getPresentationBuilder()
  {
    // The builder is looked up by target name; an object of another type registered there causes a
    // ClassCastException.
    return (PresentationBuilder)getBIApplication().getObjectManager().get(getTarget());
  }

  protected int handlePresentationEvent(QueryParameterProvider requestParameters, ThinDataviewCommon thindataviewcommon) throws Exception
  {
    // With a dataview, the wizard edits the presentation registered under m_presID. Without one,
    // it starts in create mode at folder "\\" with no event, leaving the view type as is and
    // allowing folder choice.
    if (thindataviewcommon != null)
    {
      initPresentationBuilder(true, null, (Presentation)getBIApplication().getObjectManager().get(((BasePageThinBeanObjectFactory)this).m_presID), null, false);
    }
    else
    {
      initPresentationBuilder(false, "\\", null, null, false);
    }
        
    setReturnPage(requestParameters);
    
    return 0;
  }

  public List getLocalNames()
  {
    return _localNames;
  }

  private static final ArrayList _localNames;
  private static transient ResourceBundle m_rBundle;

 
  static
  {
    // Runs once at class load; a missing bundle makes ResourceBundle.getBundle throw and class
    // initialisation fail.
    _localNames = new ArrayList();
    _localNames.add("presentationBuilderDef");
    String bundle = "oracle.dss.addins.jspTags.resource.JspTagsBundle";
    m_rBundle = ResourceBundle.getBundle(bundle);
  }

  public Wizard createWizard(NodeDef childDef,
                             BIBaseApplication application) throws Exception
  {
    //Parameters
    m_scope = childDef.getScope();
    
    // Model
    PresentationBuilder presBuilder = new PresentationBuilder();
    PresentationCustomizerContext context = new PresentationCustomizerContext();
    context.setQueryManager(application.getQueryManager());
    context.setRootContext(application.getRootContext());
    // The context is named after the target plus "Context", e.g. target "pb1" gives "pb1Context".
    // The state dependencies are keyed by this name.
    String targetName = new StringBuffer(String.valueOf(getTarget())).append("Context").toString();
    context.setThinBeanName(targetName);

    presBuilder.setPresentationCustomizerContext(context);

    context.setPartialRenderEnabled(true);
    updatePartialTarget(0);
    // Base and checkpoint states are taken after the context is fully wired to the builder and
    // partial rendering is enabled.
    context.establishBaseState();
    context.establishCheckpointState();

    if(application!=null)
    {
      context.setLocale(application.getLocale());
    }
    
    // Page configuration.
    presBuilder.setPageVisible("si", !childDef.getBooleanProperty("hideQueryStart", false));
    presBuilder.setPageVisible("ly", !childDef.getBooleanProperty("hideLayout", false));
    presBuilder.setPageVisible("rs", !childDef.getBooleanProperty("hideRefineSelections", false));
    presBuilder.setPageVisible("opt", !childDef.getBooleanProperty("hideOptions", false));
    presBuilder.setPageVisible("gt", !childDef.getBooleanProperty("hideGraphType", false));
    presBuilder.setPageVisible("gs",!childDef.getBooleanProperty("hideGraphStyle", false));

    // LOV Event target
    Hashtable lovFilterEventParameters = new Hashtable();
    
    BaseThinSession biSession = (BaseThinSession)application;
    if (biSession != null)
    {
      // The session id travels with LOV filter events so they reach this session.
      lovFilterEventParameters.put("bi_session_id", biSession.getBIThinSessionId());
    }
    
    LOVEventTargetImpl lovFilterTarget = new LOVEventTargetImpl(getLovContainerPage(), null, getLovContainerID(), lovFilterEventParameters);
    Utils.configLOVEventTagetForState(lovFilterTarget, biSession);
    presBuilder.setEventTarget("lovFilter", lovFilterTarget);
    
    return presBuilder;

  }

  public void handleWizardEvent(WizardEvent event)
  {
    //Release the state dependencies on Cancel or Finish
    if(event.getNavigationType() ==  WizardEvent.CANCEL
      || event.getNavigationType() ==  WizardEvent.FINISH
      )
    {
      PresentationBuilder builder = getPresentationBuilder();
      PresentationCustomizerContext context = getPresentationBuilder().getPresentationCustomizerContext();
      BIAdvancedStateManager stateManager = getBIApplication().getStateManager();
      if(builder.isEditMode() && stateManager != null)
      {
        stateManager.unRegisterDependency(m_presID, context.getThinBeanName());
      }
      if(stateManager != null)
      {
        stateManager.unRegisterDependency(context.getThinBeanName(), builder.getThinBeanName());
      }
    }
  
    super.handleWizardEvent(event);
  }

  protected void handleWizardFinishEvent(WizardEvent event) throws ThinException
  {
    PresentationBuilder builder = getPresentationBuilder();
    PresentationCustomizerContext context = builder.getPresentationCustomizerContext();
    // Only create mode does anything here; finishing an edit leaves the registered presentation
    // and the return page untouched.
    if(!builder.isEditMode())
    {
      if((m_presID != null) && (context.getPresentation() != null))
      {
        Presentation pres = context.getPresentation();
        pres.setThinBeanName(m_presID);
        pres.addErrorHandler(getBIApplication().getErrorHandler());
        Presentation tmpPresentation = (Presentation)getBIApplication().getObjectManager().get(m_presID);
        // When a presentation is already registered under m_presID, it receives the built view and
        // is used from here on. Otherwise the new object, renamed to m_presID, is used.
        if(tmpPresentation != null){
          // copy the modified presentation into the registered one
          tmpPresentation.copyView(pres);
          pres = tmpPresentation;
        }
        if(getBIApplication().getStateManager() != null)
        {
          // Base and checkpoint states are taken only when a state manager exists; any failure is
          // rethrown unchecked with code 19553.
          try
          {
            pres.establishBaseState();
            pres.establishCheckpointState();
          }
          catch(Exception e)
          {
            throw new ThinRuntimeException("19553", e);
          }
        }
      }
      
      // In create mode the page from the new-presentation event replaces the return page; without
      // one, the return page is kept.
      if(m_analyzePage != null)
      {
        ((BasePageThinBeanObjectFactory)this).m_returnPage = m_analyzePage;
      }
    }

  }
  
  /**
   * Get containerPage for LOV
   */
  public String getLovContainerPage()
  {
    // Assumes the application object is a BaseThinSession; any other type causes a
    // ClassCastException.
    return ((BaseThinSession)getBIApplication()).getDefaultLovContainerPage();
  }
  
  /**
   * Get containerId for LOV
   */
  public String getLovContainerID()
  {
    // Uses the same cast as getLovContainerPage and fails the same way for other application
    // types.
    return ((BaseThinSession)getBIApplication()).getDefaultLovContainerID();
  }
}
