/*
 * Builds a presentation (crosstab or graph view) for a page tag and handles the events aimed at
 * it. createBIThinObject chooses how to obtain the Presentation, sets it up through
 * initPresentation and applyTagProperties, and stores three companion objects in the
 * ObjectManager: a path list, its data object and a presentation data object. Later requests reach
 * handleEvent, which dispatches on the "event" query parameter. initPresentation saves the
 * find-member settings and the linked-query id in instance fields. The getters, applyTagProperties
 * and doLinkedQuery read those fields afterwards, so initPresentation must run before them.
 */
package oracle.dss.addins.thin.common;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.servlet.jsp.PageContext;

import oracle.cabo.ui.data.DataObject;
import oracle.dss.addins.jspTags.BIThinSession;
import oracle.dss.addins.thin.beans.PresentationPathList;
import oracle.dss.addins.thin.beans.PresentationPathListDataObject;
import oracle.dss.addins.thin.beans.PresentationPathListListener;
import oracle.dss.addins.uix.UixThinSession;
import oracle.dss.thin.beans.EventTargetImpl;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.crosstab.ThinCrosstab;
import oracle.dss.thin.beans.dataView.Presentation;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.graph.ThinGraph;
import oracle.dss.thin.beans.lov.LOVEventTargetImpl;
import oracle.dss.thin.beans.presentationBuilder.PresentationBuilder;
import oracle.dss.util.AsyncDataSource;
import oracle.dss.util.DataSource;
import oracle.dss.util.parameters.ParameterManager;

public abstract class BasePresentationHandler extends BaseThinBeanHandler
{
  /**
   * Acts only when the "source" parameter equals this handler's target id; otherwise it returns 1.
   * The event names are distinct strings, so at most one branch runs, and the result is that
   * handler's code.
   */
  public int handleEvent( QueryParameterProvider provider )
    throws Exception
  {
    int returnCode = 1;
    String sourceId = provider.getQueryParameter("source");
    if (sourceId != null && sourceId.equals(getTarget()))
    {
      String event = provider.getQueryParameter("event");
      //dispatch to the handler for the event
      //Save
      if ("bi_save".equals(event))
      {
        returnCode = handleSaveEvent(provider);
      }
      //Open
      if ("bi_select".equals(event))
      {
        returnCode = handleOpenEvent(provider);
      }
      //ViewType
      if ("bi_viewType".equals(event))
      {
        returnCode = handleViewTypeChangedEvent(provider);
      }
      //EditOption
      if ("bi_editOption".equals(event))
      {
        returnCode = handleEditOptionEvent(provider);
      }
      //presBuilderFinish
      if ("bi_presBuilderFin".equals(event))
      {
        returnCode = handlePresBuilderFinishEvent(provider);
      }
    }

    return returnCode;
  }


  /**
   * Finishes a presentation-builder round trip. The builder is looked up by an id passed as an
   * application parameter. If there is no builder or no customizer context, the request is treated
   * as an open event. Otherwise the built presentation is copied into the existing target view and
   * 0 is returned. If the builder produced no presentation, 1 is returned.
   */
  protected int handlePresBuilderFinishEvent(QueryParameterProvider provider)
    throws Exception
  {
    //presentation builder ID is passed as an application query parameter
    ObjectManager om = getBIApplication().getObjectManager();
    PresentationBuilder pBuilder = (PresentationBuilder) om.get(provider.getApplicationQueryParameter("presentationBuilderId"));
    Presentation view = (Presentation) om.get(getTarget());

    if (pBuilder == null ||
        pBuilder.getPresentationCustomizerContext() == null)
    {
      return handleOpenEvent(provider);
    }
    else
    {
      Presentation newView = pBuilder.getPresentationCustomizerContext().getPresentation();
      if (newView != null)
      {
        view.copyView(newView);
        return 0;
      }
      return 1;
    }
  }

  protected int handleEditOptionEvent(QueryParameterProvider provider)
    throws Exception
  {
    //set parameters to the editOptionDlg bean
    Presentation view = (Presentation) getBIApplication().getObjectManager().get(getTarget());
    String pageName = null;
    String editorId = null;
    // Only graph and crosstab views have an options editor. For any other view type, editorId
    // stays null and the method returns 1 without forwarding.
    if (view.getView() instanceof ThinGraph)
    {
      pageName = ((BaseThinSession)getBIApplication()).getDefaultGraphOptionsPage();
      editorId = ((BaseThinSession)getBIApplication()).getDefaultGraphOptionsId();
    }
    else if (view.getView() instanceof ThinCrosstab)
    {
      pageName = ((BaseThinSession)getBIApplication()).getDefaultCrosstabOptionsPage();
      editorId = ((BaseThinSession)getBIApplication()).getDefaultCrosstabOptionsId();
    }
    if (editorId == null)
    {
      return 1;
    }

    BaseThinSession app = ((BaseThinSession)getBIApplication());
    // The forwarded page receives source=editorId and event=bi_init, so the options editor starts
    // its own init event. It also receives biReturnPage to navigate back and presentationId to
    // find this view.
    ForwardHelper helper = new ForwardHelper(app);
    Hashtable parameters = new Hashtable();
    parameters.put("presentationId", this.getTarget());
    parameters.put("biReturnPage", Utils.getCurrentPage(app));
    parameters.put("bi_session_id", app.getBIThinSessionId());
    parameters.put("bi_config_file", app.getConfigFileName());
    parameters.put("source", editorId);
    parameters.put("event", "bi_init");
    helper.forwardPage(provider, pageName, parameters, true);
    return 0;
  }

  /**
   * Always returns 0, even when the view rejects the event. The follow-up work runs only when the
   * view reports 0.
   */
  protected int handleOpenEvent(QueryParameterProvider provider)
    throws Exception
  {
    Presentation view = (Presentation) getBIApplication().getObjectManager().get(getTarget());
    int eventRetCode = view.handleEvent(provider);

    if (eventRetCode == 0)
    {
      // Event targets are set again because the view may have been replaced by the open.
      applyTagProperties(view);

      //add asynchronous query to discoQueryManager

      ThinDataviewCommon thinDataview = view.getView();
      if (thinDataview != null)
      {
        DataSource ds = thinDataview.getModel().getDataSource();
        // Only asynchronous or parameter-driven data sources are registered with the query
        // manager. The key is the view's bean name, together with its full persisted path name.
        if (ds instanceof AsyncDataSource ||
            ds instanceof ParameterManager)
        {
          String viewName = thinDataview.getPersistableAttributes(null).getObjectFullPathName();
          getBIApplication().getDiscoQueryManager().addQuery(thinDataview.getThinBeanName(), viewName, ds);
        }
      }
    }
    return 0; //handled
  }

  /**
   * Unlike handleOpenEvent, this passes the view's own return code through to the caller.
   */
  protected int handleViewTypeChangedEvent(QueryParameterProvider provider)
    throws Exception
  {
    Presentation view = (Presentation) getBIApplication().getObjectManager().get(getTarget());
    int eventRetCode = view.handleEvent(provider);
    if (eventRetCode == 0)
    {
      applyTagProperties(view);
    }
    return eventRetCode;
  }

  protected abstract int handleSaveEvent(QueryParameterProvider provider)
    throws Exception;
  /**
   * Get the member tree id
   *
   * @return String the member tree id
   */
  public String getFindMemberId()
  {
    // A null, empty or blank value such as "  " fails this test, so the session-wide default id is
    // returned instead.
    if( m_findMemberId != null && m_findMemberId.trim().length() > 0)
    {
      return m_findMemberId;
    }
    else
    {
      String findMemberId = "";
      findMemberId = ((BaseThinSession)getBIApplication()).getDefaultFindMemberId();
      return findMemberId;
    }

  }

  /**
   * Get the member tree page
   *
   * @return String the member tree page
   */
  public String getFindMemberPage()
  {
    // Same fallback rule as getFindMemberId: a blank tag value yields the session's default page.
    if( m_findMemberPage != null && m_findMemberPage.trim().length() > 0)
    {
      return m_findMemberPage;
    }
    else
    {
      String findMemberPage = "";
      findMemberPage = ((BaseThinSession)getBIApplication()).getDefaultFindMemberPage();
      return findMemberPage;
    }
  }

  /**
   * find the default page name for the lov container
   * @return the default page name
   */
  public String getLovContainerPage()
  {
    // Always the session default; no tag attribute overrides it.
    return ((BaseThinSession)getBIApplication()).getDefaultLovContainerPage();
  }

  /**
   * get the bean id that represents the lov container within the lov container
   * page
   *
   * @return the default lov container bean id of the session
   */
  public String getLovContainerID()
  {
    return ((BaseThinSession)getBIApplication()).getDefaultLovContainerID();
  }

  //
  //Implementation
  //

  void applyTagProperties(Presentation view)
  {
    // Does nothing when the presentation has no view yet. In that case none of the event targets
    // below are set.
    ThinDataviewCommon thinDataview = view.getView();
    if (thinDataview == null)
    {
     return;
    }

    view.applyProperties();

    Hashtable lovContainerParameters = new Hashtable();
    BaseThinSession biSession = ((BaseThinSession)getBIApplication());
    // The session id and config file are added only when a session id exists. Without them the LOV
    // page gets an empty parameter table.
    if( biSession != null && biSession.getBIThinSessionId() != null )
    {
      lovContainerParameters.put("bi_session_id", biSession.getBIThinSessionId());
      lovContainerParameters.put("bi_config_file", biSession.getConfigFileName());
    }
    
    LOVEventTargetImpl eventTarget = new LOVEventTargetImpl(getLovContainerPage(), null,
                                                                              getLovContainerID(), lovContainerParameters);
    Utils.configLOVEventTagetForState(eventTarget, biSession);

    // Three targets are registered on the view: "lovFilter" for the LOV container, "bi_initFM" for
    // find-member, and "bi_editParams" for the parameters editor. The last is set only when the
    // session supplies both a page and an id.
    thinDataview.setEventTarget("lovFilter", eventTarget);

    //set the find member event target
    thinDataview.setEventTarget("bi_initFM", new EventTargetImpl(getFindMemberPage(), null,
                                  getFindMemberId(), getEventTargetParameters()));

    //set the edit parameters event target
    String paramsPage = biSession.getParametersPage();
    String paramsId = biSession.getParametersId();

    if (paramsPage != null && paramsId != null)
    {
      EventTargetImpl eventTarget1 = new EventTargetImpl(paramsPage, null,
                                  paramsId, getEventTargetParameters());
      thinDataview.setEventTarget("bi_editParams", eventTarget1);
    }
  }

  /**
   * Builds the parameters sent with the find-member and parameter-editor targets. presentationId
   * is always present, while the return page and session id are added only when non-null. Unlike
   * the edit-option forward, no config file is included.
   */
  private Hashtable getEventTargetParameters()
  {
    Hashtable parameters = new Hashtable();
    parameters.put("presentationId", getTarget());

    String biReturnPage = Utils.getCurrentPage(getBIApplication());
    if( biReturnPage != null )
      parameters.put("biReturnPage", biReturnPage);

    BaseThinSession biSession = ((BaseThinSession)getBIApplication());
    if( biSession.getBIThinSessionId() != null )
      parameters.put("bi_session_id", biSession.getBIThinSessionId());

    return parameters;
  }

  /**
   * The Presentation comes from the first case that applies. First, a bean already kept by the
   * state manager is reused, and initPresentation is not called for it. Next, a request whose
   * event is bi_presBuilderFin gets an empty presentation. Then a tag with newViewType gets a view
   * of that type. Then a tag with location loads from that location. Anything else gets an empty
   * presentation.
   */
  public Object createBIThinObject(NodeDef def, BIBaseApplication application)
    throws Exception
  {
    String location = null;
    String newViewType = null;
    
    Presentation thinPresentation = null;

    newViewType = def.getProperty(NEWVIEWTYPE_ATTR);
    location = def.getProperty(LOCATION_ATTR);
    def.getProperty(REFERENCEID_ATTR);

    if( application.getStateManager() != null && application.getStateManager().getPersistentStateBean(this.getTarget()) != null )
    {
      thinPresentation = (Presentation)application.getStateManager().getPersistentStateBean(this.getTarget());
    }
    else
    {
      // Presentation Builder callback
      if( application != null &&
          application.getServletRequest() != null &&
          application.getServletRequest().getParameter("event") != null &&
          application.getServletRequest().getParameter("event").equals("bi_presBuilderFin") )
      {
        thinPresentation = new Presentation();
        initPresentation(thinPresentation, def, application);
      }
  
      // When the presentation-builder branch has already created a presentation, both the
      // newViewType and location branches are skipped.
      if( thinPresentation == null && newViewType != null )
      {
        thinPresentation = new Presentation(newViewType);
        initPresentation(thinPresentation, def, application);
      }
      else if( thinPresentation == null && location != null )
      {
        thinPresentation = new Presentation();
        
        // Skip the view base state handling while the view is loaded from the location
        thinPresentation.setSkipViewBaseStateHandlingDuringLoad( true );
        
        initPresentation(thinPresentation, def, application);

        thinPresentation.setLocation(location);
        thinPresentation.setSkipViewBaseStateHandlingDuringLoad( false );
      }
  
      if( thinPresentation == null )
      {
        thinPresentation = new Presentation();
        initPresentation(thinPresentation, def, application);
      }
    }
    
    if( thinPresentation != null )
    {
      String encoding = ((BaseThinSession)application).getExportEncoding();
      if( encoding != null )
      {
        thinPresentation.setExportEncoding(encoding);
      }
      
      // Set Explorer Page values
      thinPresentation.setOpenPage(def.getProperty(EXPLORERPAGE));
      thinPresentation.setOpenId(def.getProperty(EXPLORERID));
    }

    applyTagProperties(thinPresentation);

    ObjectManager objManager = application.getObjectManager();

    PresentationPathList pathList = new PresentationPathList(application,thinPresentation);
    // A tag without explorerPage gets a built-in open page under the web context. With context
    // "/app", a UIX session gets "/app/cabo/bi/uix/open.uix" and a BIThinSession gets
    // "/app/cabo/bi/jsp/open.jsp". Other session types, or a missing request, leave it null.
    String openPage = thinPresentation.getOpenPage();
    if( openPage == null )
    {
      if( application instanceof UixThinSession )
      {
        // UIX
        if( application != null &&
            application.getServletRequest() != null &&
            application.getServletRequest().getContextPath() != null )
        {
          openPage = application.getServletRequest().getContextPath() + "/cabo/bi/uix/open.uix";
        }
      }
      else if( application instanceof BIThinSession )
      {
        // UIH
        if( application != null &&
            application.getServletRequest() != null &&
            application.getServletRequest().getContextPath() != null )
        {
          openPage = application.getServletRequest().getContextPath() + "/cabo/bi/jsp/open.jsp";
        }
      }
    }
    
    String openId = thinPresentation.getOpenId();
    if( openId == null )
    {
      openId = "builtin_open1";
    }
    
    PresentationPathListListener listener = new PresentationPathListListener(application,
                                                                             openPage,
                                                                             openId);
    // The path list is named after the target plus "_pathList". The same name is used for its
    // ObjectManager key, for getAssociatedBoundValuesID and for the partial targets added in
    // postInitialize.
    pathList.setThinBeanName(getTarget()+"_pathList");
    pathList.addListListener(listener);

    // In a non-UIX context, register the path list as an eventful thin bean
    if( application instanceof BIThinSession )
    {
      ((BIThinSession)application).getRequestHandler().registerEventfulThinBean(pathList);
    }

    // These three ObjectManager keys are stored in the tag's scope. They are exactly the ids
    // returned by getAssociatedBoundValuesID.
    objManager.set(getTarget()+"_pathList", pathList, def.getScope());

    DataObject listdoc = this.getListDataObject(pathList,application);
    objManager.set(getTarget()+"_pathList"+"_data", listdoc, def.getScope());

    PageContext pc = null;
    if( application instanceof BIThinSession )
    {
      pc = ((BIThinSession)application).getRequestHandler().getPageContext();
    }
    // The page context exists only for a BIThinSession. For other sessions the data object is
    // built with a null context.
    PresentationDataObject pdo = new PresentationDataObject(application,pc,this.getTarget());

    objManager.set(getTarget()+"_data", pdo, def.getScope());

    return thinPresentation;
  }

  /**
   * Joins this presentation's data source to that of the presentation named by the linkedQuery
   * attribute. Nothing happens when no link is configured or this presentation has no view. A
   * missing linked presentation raises ThinException 20006, formatted with the attribute name, the
   * linked id and this target. A linked presentation without a view is ignored in design mode and
   * is an error at run time.
   */
  public void doLinkedQuery() throws Exception
  {
    ObjectManager objectManager = getBIApplication().getObjectManager();
    Presentation thisPresentation = (Presentation)objectManager.get(getTarget());
    String linkedId;
    if (_linkedQuery != null && thisPresentation != null && thisPresentation.getView()!= null)
    {
      ThinDataviewCommon thisDataview = thisPresentation.getView();
      linkedId = _linkedQuery;
      Presentation thatPresentation;
      ThinDataviewCommon thatView;
      AsyncDataSource linkedSource;
      thatPresentation = (Presentation)objectManager.get(linkedId);
      if (thatPresentation == null)
      {
        String msg = MessageFormat.format(getResourceString("20006", getBIApplication().getLocale()), new String[] { "linkedQuery", linkedId, this.getTarget() });
        throw new ThinException("20006",msg,null);
      }

      thatView = thatPresentation.getView();
      if (thatView == null)
      {
        if (((BaseThinSession)getBIApplication()).isDesignMode())
        {
          return; // nothing to do if still missing view at design mode
        }
        else
        {
          throw new RuntimeException("linkedQuery can't be found");
        }
      }
      DataSource ds = thisDataview.getModel().getDataSource();
      DataSource lds = thatView.getModel().getDataSource();

      // For an asynchronous linked source, an asynchronous source of our own is linked directly,
      // once. A synchronous source of our own is replaced: the linked view is loaded again by its
      // full path to obtain an asynchronous source, which is linked and put into our model.
      if (lds instanceof AsyncDataSource)
      {
        linkedSource = (AsyncDataSource) lds;
        if (ds instanceof AsyncDataSource)
        {
          if (!((AsyncDataSource)ds).isLinkedTo(linkedSource))
          {
            ((AsyncDataSource)ds).linkTo(linkedSource);
          }
        }
        else
        {
          int defaultType = 0;
          String viewType = Presentation.getViewType(thisDataview);
          if (viewType.equalsIgnoreCase("graph"))
            defaultType = 1;
          else if (viewType.equalsIgnoreCase("table"))
            defaultType = 2;
          String viewName =
          thatView.getPersistableAttributes(null).getObjectFullPathName();
          AsyncDataSource asyncDS =
          (AsyncDataSource)getBIApplication().loadView(viewName, null, true).getDataSource();
          asyncDS.linkTo(linkedSource);

          thisDataview.getModel().setDataSource(asyncDS);
        }
        thisPresentation.setLinkQuery(true);
      }
      else //non asynch
      {
        // For a synchronous linked source, the views are linked by sharing the same DataSource
        // instance. The link flag is set only when the source actually changes.
        if (ds != lds)
        {
          thisDataview.getModel().setDataSource(lds);
          thisPresentation.setLinkQuery(true);
        }
      }
    }
  }

  /**
   * Picks the data object constructor by session type. A BIThinSession supplies its JSP page
   * context, while other sessions use the constructor without one.
   */
  protected DataObject getListDataObject(PresentationPathList listBean, BIBaseApplication application)
  {
    DataObject listdoc = null;
    if( application instanceof BIThinSession )
    {
      PageContext pc = ((BIThinSession)application).getRequestHandler().getPageContext();
      listdoc = new PresentationPathListDataObject(listBean,pc);
    }
    else
    {
      listdoc = new PresentationPathListDataObject(listBean);
    }
    
    return listdoc;
  }
  
  /**
   * Makes a linked pair repaint together. This presentation gains the linked id and its own path
   * list as partial targets, and the linked presentation gains this id. Either side is skipped
   * when it is not found in the ObjectManager.
   */
  public void postInitialize(NodeDef def, BIBaseApplication application)
  {
    String linkedQueryId = def.getProperty(LINKED_QUERY_ATTR);
    if( linkedQueryId != null )
    {
      Presentation thisPresentation = (Presentation)application.getObjectManager().get(def.getId());
      Presentation linkedPresentation = (Presentation)application.getObjectManager().get(linkedQueryId);
      if( thisPresentation != null )
      {
        thisPresentation.setPartialTargets(Utils.stringArrayAdd(thisPresentation.getPartialTargets(), new String[]{linkedQueryId,def.getId()+"_pathList"}));
      }

      if( linkedPresentation != null )
      {
        linkedPresentation.setPartialTargets(Utils.stringArrayAdd(linkedPresentation.getPartialTargets(), new String[]{def.getId()}));
      }
    }
  }

  public String[] getAssociatedBoundValuesID(NodeDef def)
  {
    return new String[]
    {
      def.getId() + "_data",
      def.getId() + "_pathList",
      def.getId() + "_pathList" + "_data"
    };
  }

  /**
   * The list is static and shared by every instance. It holds the single tag name
   * "presentationDef", added by the static initializer.
   */
  public List getLocalNames()
  {
    return _localNames;
  }

  /**
   * Returns defVal for null, non-numeric or "-1" input, because Integer.parseInt throws
   * NumberFormatException on null and on bad text. For example, "abc" leaves dim at -1 and yields
   * defVal, while "300" yields 300.
   */
  private int getInteger(String imgdim, int defVal)
  {
    int dim = -1;
    try
    {
      dim = Integer.parseInt(imgdim);
    }
    catch( NumberFormatException nfe )
    {
    }
    
    if( dim == -1 )
      return defVal;
    else
      return dim;
  }
  
  /**
   * Copies the tag attributes and the session services onto a new presentation. It also records
   * this handler's find-member page and id and the linked-query id in its fields.
   */
  protected void initPresentation(Presentation thinPresentation, NodeDef def, BIBaseApplication application)
    throws Exception
  {
    thinPresentation.setThinBeanName(getTarget());
    thinPresentation.setLogPerformanceStats(getBIApplication().isLogPerformanceStats());
    thinPresentation.setBIContext(getBIApplication().getRootContext());

    thinPresentation.setQueryManager(getBIApplication().getQueryManager());
    thinPresentation.addErrorHandler(this.getBIApplication().getErrorHandler());

    // pagingControlVisible
    String pagingControlVisible = def.getProperty(PAGINGCONTROLVISIBLE_ATTR);
    // pagingControlVisible is applied only when the attribute is present, so otherwise the
    // presentation keeps its own default.
    if( pagingControlVisible != null )
      thinPresentation.setPagingControlVisible(def.getBooleanProperty(PAGINGCONTROLVISIBLE_ATTR,true));
    
    thinPresentation.setPartialRenderEnabled( true );
    
    // Set the partial targets
    String ptd = def.getProperty("partialTargets");
    String[] pts = Utils.getComplexString(ptd);
    if( pts != null && pts.length > 0 )
    {
      thinPresentation.setPartialTargets( pts );
    }
    
    String imgh = def.getProperty(IMAGE_HEIGHT_ATTR);
    int dimW = getInteger(def.getProperty(IMAGE_WIDTH_ATTR), -1);
    int dimH = getInteger(imgh, -1);
    
    // Only positive sizes are applied. With the -1 default, a missing, bad, zero or negative
    // attribute such as "0" or "-5" leaves the presentation's size unchanged. The row and column
    // sizes below follow the same rule.
    if( dimW > 0 )
    { 
      thinPresentation.setImageWidth( dimW );
    }
    if( dimH > 0 )
    {
      thinPresentation.setImageHeight( dimH );
    }

    String vnr = def.getProperty(NROWS_ATTR);
    String vnc = def.getProperty(NCOLS_ATTR);

    int nR = getInteger(vnr, -1);
    int nC = getInteger(vnc, -1);

    if( nR > 0 )
      thinPresentation.setRowSize(nR);

    if( nC > 0 )
      thinPresentation.setColumnSize(nC);
      
    thinPresentation.setRenderMap(def.getBooleanProperty(RENDERMAP_ATTR,true));
    thinPresentation.setEvalQuery(def.getBooleanProperty(EVAL_QUERY_ATTR, true));
    

    m_findMemberPage = def.getProperty(FINDMEMBERPAGE_ATTR);
    m_findMemberId = def.getProperty(FINDMEMBERID_ATTR);
    _linkedQuery = def.getProperty(LINKED_QUERY_ATTR);

    BaseThinSession baseSession = (BaseThinSession)application;
    String baseURI = baseSession.getExcelExportBaseURI();

    // When a request exists, the session's export base URI is prefixed with the web context. For
    // example, "/app" and "/export" become "/app/export".
    if (application.getServletRequest() != null)
    {
      baseURI = application.getServletRequest().getContextPath() + baseURI;
    }
    thinPresentation.setExcelExportBaseURI(baseURI);
    thinPresentation.setStorageCallback(baseSession.getDbStorageCallback());
  }

  /**
   * Shared list of tag names, returned by getLocalNames.
   */
  private static ArrayList _localNames     = new ArrayList();
  private String           m_findMemberId;
  private String           m_findMemberPage;
  
  protected String _presBuilderPage;
  protected String _presBuilderId;

  protected String _linkedQuery;

  public static final String LOCATION_ATTR = "location";
  public static final String NEWVIEWTYPE_ATTR = "newViewType";
  public static final String FINDMEMBERPAGE_ATTR = "findMemberPage";
  public static final String FINDMEMBERID_ATTR = "findMemberId";
  public static final String PAGINGCONTROLVISIBLE_ATTR = "pagingControlVisible";
  public static final String REFERENCEID_ATTR = "referenceId";
  public static final String LINKED_QUERY_ATTR = "linkedQuery";
  public static final String EVAL_QUERY_ATTR = "evalQuery";
  public static final String IMAGE_WIDTH_ATTR = "imageWidth";
  public static final String IMAGE_HEIGHT_ATTR = "imageHeight";
  public static final String NROWS_ATTR = "nRows";
  public static final String NCOLS_ATTR = "nCols";
  public static final String RENDERMAP_ATTR = "renderMap";
  
  public static final String EXPLORERPAGE = "explorerPage";
  public static final String EXPLORERID = "explorerId";

  static { _localNames.add("presentationDef"); }
}
