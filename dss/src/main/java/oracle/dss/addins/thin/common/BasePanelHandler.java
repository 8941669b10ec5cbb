/*
 * Builds the customizer pages (graph type, options and style, crosstab options, query selection
 * and refinement, layout) that a panel definition names, and binds the target page to the data
 * view it edits. createPageContentObject chooses the page by the definition's local name, gives it
 * a new context named after the definition id, and registers this handler as the page's dialog
 * listener. When a request aims at the target with event "bi_init", handleEvent stores the return
 * page and handlePresentationEvent binds the view or query to the page and registers state
 * dependencies. When the dialog ends with type 0 or 1, handleDialogEvent unregisters those
 * dependencies and forwards to the stored return page.
 */
package oracle.dss.addins.thin.common;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import oracle.dss.dataSource.common.Query;
import oracle.dss.thin.beans.BasePageThinBeanUI;
import oracle.dss.thin.beans.DialogEvent;
import oracle.dss.thin.beans.DialogListener;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinBean;
import oracle.dss.thin.beans.ThinBeanDialog;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.crosstab.ThinCrosstab;
import oracle.dss.thin.beans.crosstabCustomizer.BaseCrosstabPage;
import oracle.dss.thin.beans.crosstabCustomizer.CrosstabCustomizerContext;
import oracle.dss.thin.beans.crosstabCustomizer.CrosstabOptionPage;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.dataViewCustomizer.AdvancedRotate;
import oracle.dss.thin.beans.dataViewCustomizer.BaseDataviewPage;
import oracle.dss.thin.beans.dataViewCustomizer.DataviewPageContext;
import oracle.dss.thin.beans.graph.ThinGraph;
import oracle.dss.thin.beans.graphCustomizer.BaseGraphPage;
import oracle.dss.thin.beans.graphCustomizer.GraphCustomizerContext;
import oracle.dss.thin.beans.graphCustomizer.GraphOptionPage;
import oracle.dss.thin.beans.graphCustomizer.GraphStylePage;
import oracle.dss.thin.beans.graphCustomizer.GraphTypePage;
import oracle.dss.thin.beans.lov.LOVEventTargetImpl;
import oracle.dss.thin.beans.queryBuilder.BaseQueryPage;
import oracle.dss.thin.beans.queryBuilder.QueryCustomizerContext;
import oracle.dss.thin.beans.queryBuilder.RefineSelections;
import oracle.dss.thin.beans.queryBuilder.SelectItemsShuttle;
import oracle.dss.thin.state.BIAdvancedStateManager;

public class BasePanelHandler extends BasePageThinBeanObjectFactory implements DialogListener
{
  /**
   * Looks up the target page in the object manager and returns its context: the dataview context
   * for dataview pages, the query context for query pages, and null for any other object, such as
   * an AdvancedRotate page.
   */
  public ThinBean getSourceObject()
  {
    Object sourceObject = null;
    ObjectManager om = getBIApplication().getObjectManager();
    Object dsObject = om.get(getTarget());
    if (dsObject instanceof BaseDataviewPage)
    {
      sourceObject = ((BaseDataviewPage)dsObject).getDataviewPageContext();
    }
    else if (dsObject instanceof BaseQueryPage)
    {
      sourceObject = ((BaseQueryPage)dsObject).getQueryCustomizerContext();
    }

    return (ThinBean)sourceObject;
  }

  /**
   * Returns null when the local name matches none of the handled names. Each context is named from
   * the definition id plus "Context", so id "gt1" gives "gt1Context". Base and checkpoint state
   * are set only after locale and partial rendering are configured, so the recorded state includes
   * those settings.
   */
  public BasePageThinBeanUI createPageContentObject(NodeDef advDef, BIBaseApplication session) throws Exception
  {
    Object result = null;
    String id = advDef.getId();
    if (advDef.getLocalName().equals("layoutDef"))
    {
      result = new AdvancedRotate();
    }
    else if (advDef.getLocalName().equals("graphTypeDef"))
    {
      result = new GraphTypePage();
      GraphCustomizerContext context = new GraphCustomizerContext();
      // The locale is copied only when a session is passed; with a null session the context keeps
      // its own default.
      if (session != null)
      {
        context.setLocale(session.getLocale());
      }
      ((GraphTypePage)result).setGraphCustomizerContext(context);
      context.setThinBeanName(new StringBuffer(String.valueOf(id)).append("Context").toString());
      context.establishBaseState();
      context.establishCheckpointState();
    }
    else if (advDef.getLocalName().equals("graphOptionsDef"))
    {
      result = new GraphOptionPage();
      GraphCustomizerContext context = new GraphCustomizerContext();
      ((GraphOptionPage)result).setGraphCustomizerContext(context);
      context.setPartialRenderEnabled(true);
      if (session != null)
      {
        context.setLocale(session.getLocale());
      }
      // Each page type that turns on partial rendering also calls updatePartialTarget(0).
      updatePartialTarget(0);
      context.setThinBeanName(new StringBuffer(String.valueOf(id)).append("Context").toString());
      context.establishBaseState();
      context.establishCheckpointState();
    }
    else if (advDef.getLocalName().equals("graphStyleDef"))
    {
      result = new GraphStylePage();
      GraphCustomizerContext context = new GraphCustomizerContext();
      context.setPartialRenderEnabled(true);
      if (session != null)
      {
        context.setLocale(session.getLocale());
      }
      updatePartialTarget(0);
      ((GraphStylePage)result).setGraphCustomizerContext(context);
      context.setThinBeanName(new StringBuffer(String.valueOf(id)).append("Context").toString());
      context.establishBaseState();
      context.establishCheckpointState();
    }
    else if (advDef.getLocalName().equals("refineSelectionsDef"))
    {
      result = new RefineSelections();
      QueryCustomizerContext context = new QueryCustomizerContext();
      ((RefineSelections)result).setQueryCustomizerContext(context);
      Hashtable params = new Hashtable();

      // The bi_session_id parameter is added only when the application is present and reports a
      // session id; otherwise the LOV target gets an empty table.
      BaseThinSession thinSession = (BaseThinSession)getBIApplication();
      if(thinSession != null && thinSession.getBIThinSessionId() != null)
      {
        params.put("bi_session_id", thinSession.getBIThinSessionId());
      }

      // The LOV target uses the session's default container page and id (see the two getters
      // below) and is registered on the page under the "lovFilter" name.
      LOVEventTargetImpl lov = new LOVEventTargetImpl(getLovContainerPage(), null, getLovContainerID(), params);
      Utils.configLOVEventTagetForState(lov, thinSession);
      ((ThinBeanDialog)result).setEventTarget("lovFilter", lov);

      context.setPartialRenderEnabled(true);
      updatePartialTarget(0);
      context.setThinBeanName(new StringBuffer(String.valueOf(id)).append("Context").toString());
      context.establishBaseState();
      context.establishCheckpointState();
    }
    else if (advDef.getLocalName().equals("queryStartPageDef"))
    {
      result = new SelectItemsShuttle();
      QueryCustomizerContext context = new QueryCustomizerContext();
      ((SelectItemsShuttle)result).setQueryCustomizerContext(context);
      context.setPartialRenderEnabled(true);
      updatePartialTarget(0);
      context.setThinBeanName(new StringBuffer(String.valueOf(id)).append("Context").toString());
      context.establishBaseState();
      context.establishCheckpointState();
    }
    else if (advDef.getLocalName().equals("crosstabOptionsDef"))
    {
      result = new CrosstabOptionPage();
      CrosstabCustomizerContext context = new CrosstabCustomizerContext();
      if (session != null)
      {
        context.setLocale(session.getLocale());
      }
      ((CrosstabOptionPage)result).setDataviewPageContext(context);
      context.setThinBeanName(new StringBuffer(String.valueOf(id)).append("Context").toString());
      context.establishBaseState();
      context.establishCheckpointState();
    }

    // Registering this handler on every page it creates is what lets handleDialogEvent run when
    // that page's dialog ends.
    if (result != null)
    {
      ((ThinBeanDialog)result).addDialogListener(this);
    }
    
    return (BasePageThinBeanUI)result;
  }

  /**
   * Returns 0 once the page is bound. Throws a ThinException when a graph page is paired with a
   * view that is not a ThinGraph, or a crosstab page with one that is not a ThinCrosstab; the page
   * title fills the message's first placeholder.
   */
  protected int handlePresentationEvent(QueryParameterProvider qpProvider, ThinDataviewCommon dataview) throws Exception
  {
    ObjectManager om = getBIApplication().getObjectManager();
    Object dsObject = om.get(getTarget());
    // The context is read before the branches below rebind it; whether it is null decides which
    // dependency chain is registered at the end.
    ThinBean prevSource = getSourceObject();
    
    if (dsObject instanceof BaseDataviewPage)
    {
      BaseDataviewPage source = (BaseDataviewPage)dsObject;
      DataviewPageContext context = source.getDataviewPageContext();
      if(source instanceof BaseGraphPage)
      {
        if(!(dataview instanceof ThinGraph))
        {
          String key = "20004";
          String message = MessageFormat.format(
              m_rBundle.getString(key), new String[]{source.getTitle()});	
          throw new ThinException(key, message, null);    
        }
      }
      else if (source instanceof BaseCrosstabPage)
      {
        if(!(dataview instanceof ThinCrosstab))
        {
          String key = "20005";
          String message = MessageFormat.format(
              m_rBundle.getString(key), new String[]{source.getTitle()});
          throw new ThinException(key, message, null);    
        }
      }

      // The context is set back on the page after its view changes, and base and checkpoint state
      // are recorded again so they reflect the new view.
      context.setView(dataview);
      source.setDataviewPageContext(context);
      context.establishBaseState();
      context.establishCheckpointState();
    }
    else if (dsObject instanceof BaseQueryPage)
    {
      BaseQueryPage source = (BaseQueryPage)dsObject;
      QueryCustomizerContext context = source.getQueryCustomizerContext();
      // Query pages expect the view's data source to be a Query, as does the layout branch below.
      context.setQuery((Query)dataview.getDataSource());
      source.setQueryCustomizerContext(context);
      context.establishBaseState();
      context.establishCheckpointState();
    }
    else if (dsObject instanceof AdvancedRotate)
    {
      AdvancedRotate source = (AdvancedRotate)dsObject;
      source.setLayoutAccess(((Query)dataview.getDataSource()).createLayoutAccess());
      source.setView(dataview);
    }

    BIAdvancedStateManager asm = getBIApplication().getStateManager();
    ThinBean newSource = prevSource;
    // With a context, the presentation depends on the context through "view_id" for dataview pages
    // or "ds_id" for query pages, and the context depends on the page. Without one (the layout
    // page), the presentation depends on the page directly through "view_id".
    if (newSource != null)
    {
      String attr;
      if(dsObject instanceof BaseDataviewPage)
      {
        attr = "view_id";
      }
      else
      {
        attr = "ds_id";
      }
      asm.registerDependency(m_presID, attr, newSource.getThinBeanName());
      asm.registerDependency(newSource.getThinBeanName(), ((ThinBean)dsObject).getThinBeanName());
    }
    else
    {
      asm.registerDependency(m_presID, "view_id", ((ThinBean)dsObject).getThinBeanName());
    }
    return 0;
  }

  /**
   * Returns 1 for a request whose source is not this target or whose event is anything but
   * "bi_init"; each switch maps its test to case 0 or falls through to that return.
   */
  public int handleEvent(QueryParameterProvider qpProvider) throws Exception 
  {
    String event;
    Object source = qpProvider.getQueryParameter("source");
    switch ((source != null && source.equals(getTarget())) ? 0 : 1)
    {
      case 0:
      {
        event = qpProvider.getQueryParameter("event");
        switch ("bi_init".equals(event) ? 0 : 1)
        {
          case 0:
          {
            ThinDataviewCommon dataview = getThinDataView(qpProvider);
            // The return page must be stored here because handleDialogEvent forwards to
            // m_returnPage once the dialog ends.
            setReturnPage(qpProvider);
            return handlePresentationEvent(qpProvider, dataview);
          }
        }
      }
    }
    return 1;
  }

  /**
   * Types 0 and 1 share one path; any other type does nothing.
   */
  public void handleDialogEvent(DialogEvent event)
  {
    switch (event.getType())
    {
	    // dialog finished: release the dependencies and go back to the return page
	    case 0: 
	    case 1: 
		    BIAdvancedStateManager asm = getBIApplication()
				    .getStateManager();
		    if (asm != null)
		    {
			    // Mirrors the registration in handlePresentationEvent: the presentation-to-context
			    // and context-to-page pairs when a context exists, otherwise the
			    // presentation-to-page pair.
			    ThinBean oldSource = getSourceObject();
			    ObjectManager om = getBIApplication().getObjectManager();
			    ThinBean newSource = (ThinBean)om.get(getTarget());
			    if (oldSource != null)
			    {
				    asm.unRegisterDependency(m_presID,
						    oldSource.getThinBeanName());
				    asm.unRegisterDependency(oldSource.getThinBeanName(),
						    newSource.getThinBeanName());
			    }
			    else
			    {
				    asm.unRegisterDependency(m_presID,
						    newSource.getThinBeanName());
			    }
		    }
		    // Forwards with an empty parameter table, so nothing from the dialog is passed on to
		    // the return page.
		    ForwardHelper forwardHelper = new ForwardHelper(
				    getBIApplication());
		    Hashtable params = new Hashtable();
		    forwardHelper.forwardPage(event.getQueryParameterProvider(),
				    m_returnPage, params);
		    break;
    }
  }

  /**
   * Taken from the session; also used to build the "lovFilter" target of the refine selections
   * page.
   */
  public String getLovContainerPage()
  {
    return ((BaseThinSession)getBIApplication()).getDefaultLovContainerPage();
  }

  public String getLovContainerID()
  {
    return ((BaseThinSession)getBIApplication()).getDefaultLovContainerID();
  }

 /**
  * Returns the shared static list itself, so a caller that changes it changes it for every
  * instance.
  */
 public List<String> getLocalNames()
  {
	  return _localNames;
  }
  
  /**
   * Holds one entry per local name that createPageContentObject handles, filled once when the
   * class loads.
   */
  private final static ArrayList<String> _localNames = new ArrayList<String>();

  static
  {
	  _localNames.add("graphTypeDef");
	  _localNames.add("graphOptionsDef");
	  _localNames.add("graphStyleDef");
	  _localNames.add("crosstabOptionsDef");
	  _localNames.add("refineSelectionsDef");
	  _localNames.add("queryStartPageDef");
	  _localNames.add("layoutDef");
  }
}
