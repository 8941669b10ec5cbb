package oracle.dss.addins.thin.common;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;
import javax.servlet.jsp.PageContext;

import oracle.cabo.share.config.Customization;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.dss.addins.thin.tagMetadata.TagMetadataModel;
import oracle.dss.addins.thin.tagMetadata.TagMetadataUtils;
import oracle.dss.appmodule.client.BISession;
import oracle.dss.bicontext.BIContext;
import oracle.dss.bicontext.ObjectFactory;
import oracle.dss.connection.client.Connection;
import oracle.dss.dataSource.client.QueryClient;
import oracle.dss.dataSource.client.QueryManager;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.samples.dataSource.PersistableLocalDataSource;
import oracle.dss.security.ConnectionProvider;
import oracle.dss.thin.beans.CaboErrorHandler;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinBean;
import oracle.dss.thin.beans.dataView.Presentation;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.dataView.excel.DatabaseStorageCallback;
import oracle.dss.thin.beans.parameter.ParametersInfo;
import oracle.dss.thin.beans.progress.ProgressInfo;
import oracle.dss.thin.beans.queryLink.query.QueryWrapperManager;
import oracle.dss.thin.servlet.ServletQueryParameterProvider;
import oracle.dss.thin.state.BIAdvancedStateManager;
import oracle.dss.util.DataSource;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.Utility;

/**
 * <p>This class is the base class to the BI thin session classes.
 * It implements most of the common behavior expected from any session object.
 * <p>Some of its functionality includes
 * <ul>
 * <li> Listen to the session unbinding event and disconnect the metadata
 * manager connection.
 * <li> Forwards to the progress indicator and parameters pages based on
 * event names/query parameters.
 * <li> Registers the state beans with the state manager.
 * <li> Reads the servlet context configuration and sets up the customization.
 * <li> Manages the metadata and Disco connection.
 * <li> Logs server side performance metrics.
 * <li> Tracks whether it runs in design time mode.
 * </ul>
 */
public abstract class BaseThinSession extends BISession
    implements BIBaseApplication, HttpSessionBindingListener
{
 public static int STATE_TRANSIENT = 1;
 public static int STATE_PERSISTENT = 2;
 public static int STATE_DEFAULT = 3;

  protected int m_stateMode = STATE_TRANSIENT;
  /**
   * indicating whether it is in url rewriting mode.
   */
  protected boolean m_urlRewtringMode = false;

  /**
   * Encoding for exporting
   */
  protected String m_exportEncoding;

  /**
   * default handlingPost to be true
   */
  protected boolean _handlingPost = true;

  private ArrayList[] m_beanStateModes;
  private QueryManager m_qm;
  private MetadataManager m_mm;
  private boolean m_bObjectFactoryInitialized;
  private boolean m_isAutoRefreshPersistenceUI=true;
  private String m_saveConfirmPage;
  private String m_queryConfirmPage;
  private String m_queryConfirmId;
  private String m_saveConfirmToolId;
  private String m_progressIndicatorPage;
  private String m_progressIndicatorId;
  private String m_parametersPage;
  private String m_parametersId;
  private String m_biSessionid;
  protected Customization    _biCustomization;
  protected BuiltInPageProperties _builtInProp;
  private boolean _designMode;
  /**
   * The manager is constructed during field initialisation with a reference to this session,
   * before the constructor body has run.
   */
  protected DiscoQueryManager _discoQueryManager = new DiscoQueryManager(this);
  protected boolean _hasDiscoConnection;
  protected boolean _hasOLAPConnection;

  // Performance logging settings and tag metadata cache.
  protected boolean                  m_bLogPerformanceStats;
  protected boolean                  m_bEnableWritetoLog = true;
  protected URL _tagMetadataURL;
  /**
   * -1 is below any File.lastModified result, which guarantees the first load.
   */
  protected long _tagMetadataURLLastModifiedTime = -1;
  protected TagMetadataModel _tagMetadataModel;

  protected boolean _BIBeansPprEnabled = true;
  protected boolean _bSkipEncodingParameters;
  
  protected QueryWrapperManager _queryWrapperManager = new QueryWrapperManager();

  // The _previewParam is set only if we are running within the DT servlet container
  public static final String _previewParam = "oracle.cuervo.share.servlet.PreviewServletContainer.PREVIEW";
  
  /**
   * Determine if the Page Context is in design-time or run-time mode
   * If the init parameter "oracle.cuervo.share.servlet.PreviewServletContainer.PREVIEW" is set then it is DT run
   * Else it is RT run
   */
  public static boolean isDesignMode(PageContext pageContext)
  {
    ServletConfig config = pageContext.getServletConfig();
    String previewParam = config.getInitParameter(_previewParam);

    // Any value of the init parameter counts as design mode here, including "false". The
    // ServletContext overload below requires "true".
    if(previewParam != null)
    {
      // we are running within the DT servlet container
      return true;
    }
    else
    {
      // we are not running in a design time configuration
      return false;
    }
  }

  /**
   * Determine if the Servlet Context is in design-time or run-time mode
   * If the init parameter "oracle.cuervo.share.servlet.PreviewServletContainer.PREVIEW"=true then it is DT run
   * Else it is RT run. A null context is treated as design time.
   */
  public static boolean isDesignMode(ServletContext sc)
  {
    if(sc == null)
      return true;

    String previewParam = sc.getInitParameter(_previewParam);

    // Unlike the PageContext overload, only the value "true" (any case) selects design mode. A
    // null context is treated as design time.
    if(previewParam != null && previewParam.equalsIgnoreCase("true"))
    {
      // we are running within the DT servlet container
      return true;
    }
    else
    {
      // we are not running in a design time configuration
      return false;
    }
  }

  public BaseThinSession(String sessionid, ServletContext sc)
  {
    super(sessionid);

    // Design mode is decided before parseConfig. parseConfig returns early on a null context,
    // leaving the per-class state lists unallocated.
    _designMode = BaseThinSession.isDesignMode(sc);

    parseConfig(sc);
  }

  public BaseThinSession(String sessionid, Class type, ServletContext sc)
  {
    super(sessionid, type);

    _designMode = BaseThinSession.isDesignMode(sc);

    parseConfig(sc);
  }

  /**
   * Abstract method to obtain the PresentationBuilder page for
   * each technology platform.
   * @return Presentation Builder page.
   */
  public abstract String getDefaultPresentationBuilderPage();

  /**
   * Abstract method to obtain the LovContainer page to be used
   * for each technology platform.
   * @return LovContainer page.
   */
  public abstract String getDefaultLovContainerPage();

  /**
   * Abstract method to obtain the FindMember page to be used
   * for each technology platform.
   * @return FindMember page.
   */
  public abstract String getDefaultFindMemberPage();

  /**
   * Abstract method to obtain the PrinterFriendlyView page
   * for each technology platform.
   *
   * @return Printer Friendly view page.
   */
  public abstract String getDefaultPrinterFriendlyViewPage();

  /**
   * Abstract method to obtain the Format Customization page
   * for each technology platform.
   *
   * @return Format Customization page.
   */
  public abstract String getDefaultFormatCustomizerPage();

  /**
   * Abstract method to obtain the Graph Options page
   * for each technology platform.
   *
   * @return Graph Options page.
   */
  public abstract String getDefaultGraphOptionsPage();

  /**
   * Abstract method to obtain the Crosstab Options page
   * for each technology platform.
   *
   * @return Crosstab Options page.
   */
  public abstract String getDefaultCrosstabOptionsPage();

  /**
   * returns default lov container pageiD, override this if
   * you want a different page id
   * @return default lov container id
   */
  public String getDefaultLovContainerID() { return "lov1"; }

  /**
   * returns the find member pop up id, override this method if
   * you don't want the default value to be used
   * @return find member pop up id
   */
  public String getDefaultFindMemberId() { return "findMember1"; }

  /**
   * returns default printerfriendlyview pageid, override this if you
   * want a different pageid.
   * @return default printer friendly view page id.
   */
  public String getDefaultPrinterFriendlyViewId() { return "builtin_prnFriendly1"; }

  /**
   * return default crosstab options pageid. Override this if you want
   * a different id for the page
   * @return default crosstab option page id.
   */
  public String getDefaultCrosstabOptionsId() { return "builtin_crosstabOpts1"; }

  /**
   * return default graph options pageid. Override this if you want
   * a different id for the page
   * @return default graph option page id.
   */
  public String getDefaultGraphOptionsId() { return "builtin_graphOptions1"; }

  /**
   * return default format customizer pageid. Override this if you want
   * a different id for the page
   * @return default format customizer page id.
   */
  public String getDefaultFormatCustomizerId() {
    if(isAllowAdvancedFormatting())
      return "builtin_formatCustomizer1";
    return null;
  }

  /**
   * return default presentation builder pageid. Override this if you want
   * a different id for the page
   * @return default presentation builder page id.
   */
  public String getDefaultPresentationBuilderId() {

    if(isAllowCreatePresentation()){
      return "builtin_presBuilder1";
    } else {
     //if allowCreatePresentation is off, the pageid is null
      return null;
    }

  }

  /**
   * return whether or not its allowed for users to format data
   * @return whether or not allow to format data
   */
  protected boolean isAllowAdvancedFormatting() {
    // The page properties are built from the first request that reaches here and are then kept for
    // the rest of the session.
    if(_builtInProp==null)
      _builtInProp = new BuiltInPageProperties(getServletRequest());

    return _builtInProp.getAllowFormatting();
  }

  /**
   * return whether or not allow user to create presentation on the fly
   * @return whether or not allow to create presentation on the fly
   */
  protected boolean isAllowCreatePresentation() {
    if(_builtInProp==null)
      _builtInProp = new BuiltInPageProperties(getServletRequest());

    return _builtInProp.getAllowCreatePresentation();
  }

  /**
   * gets the unique id for this session object.
   */
  public String getBIThinSessionId()
  {
    return m_biSessionid;
  }

  /**
   * sets the unique id for this session object.
   * @param id session id to be set.
   */
  public void setBIThinSessionId(String id)
  {
    m_biSessionid = id;

  }

  /**
   * sets the Progress indicator path to be used to display
   * the progress indication whenever bean needs to do. Takes
   * context relative path to jsp or jspx
   * @param pageurl is a string
   */
  public void setProgressIndicatorPage(String pageurl)
  {
    m_progressIndicatorPage = pageurl;
  }

  /**
   * returns the progress indicator page path
   * @return the progress indicator page path
   */
  public String getProgressIndicatorPage()
  {
    return m_progressIndicatorPage;
  }

  /**
   * sets the progress indicator id. This id is the uniqueid
   * to be used to launch a modal dialog.
   * @param id as string
   */
  public void setProgressIndicatorId(String id)
  {
    m_progressIndicatorId = id;
  }

  /**
   * returns the progress indicator id. This id is the uniqueid
   * to be used to launch a modal dialog.
   * @return progress indicator id
   */
  public String getProgressIndicatorId()
  {
    return m_progressIndicatorId;
  }

   /**
   * sets the Parameters page path
   * whenever user initiated a query thru discoverer bean and there
   * are parameters associated with the query.
   * Takes context relative path to jsp or jspx
   * @param pageurl is a string
   */
  public void setParametersPage(String pageurl)
  {
    m_parametersPage = pageurl;
  }

  /**
   * returns the parameters page
   * @return parameters page
   */
  public String getParametersPage()
  {
    return m_parametersPage;
  }

  /**
   * sets the parameters indicator id. This id is the uniqueid
   * to be used by discoverer bean launch a modal dialog when it needs
   * to pop up a prompter dialog.
   * @param id as string
   */
  public void setParametersId(String id)
  {
    m_parametersId = id;
  }

  /**
   * returns the parameters indicator id. This id is the uniqueid
   * to be used to launch a modal dialog.
   * @return parameters indicator id
   */
  public String getParametersId()
  {
    return m_parametersId;
  }

  /**
   * sets the query confirmation dialog page path. Takes
   * context relative path to jsp or jspx
   * @param pageurl is a string
   */
  public void setQueryConfirmationPage(String pageurl)
  {
    m_queryConfirmPage = pageurl;
  }

  /**
   * returns the confirmation dialog page path
   * @return confirmation dialog page path
   */
  public String getQueryConfirmationPage()
  {
    return m_queryConfirmPage;
  }

  /**
   * sets the query confirmation id. This id is the uniqueid
   * to be used to launch a modal dialog.
   * @param id as string
   */
  public void setQueryConfirmationId(String id)
  {
    m_queryConfirmId = id;
  }

  /**
   * returns the confirmation dialog id. This id is the uniqueid
   * to be used to launch a modal dialog.
   * @return confirmation dialog id
   */
  public String getQueryConfirmationId()
  {
    return m_queryConfirmId;
  }

  public DiscoQueryManager getDiscoQueryManager()
  {
    return _discoQueryManager;
  }


  public ThinDataviewCommon loadView(String name, String pName, boolean executeQuery) throws Exception
  {
    // Called for its side effect: it runs setupObjectFactory, which sets the Discoverer and OLAP
    // connection flags tested below.
    getMetadataManager(); //initialization

    Hashtable loadParams = new Hashtable(5,5);
    ThinDataviewCommon view = null;

    if(_hasDiscoConnection)
    {
      if(isStaticDataSourceMode())
        return Utils.loadStaticDiscoView(name);
    }
    else
    {
      // Only non-Discoverer loads pass the query manager to the lookup.
      if(getQueryManager() != null){
        loadParams.put("QueryManager", getQueryManager());
      }
    }

    //passed in a executeQuery == false, suppress evaluation on load
    if (!executeQuery)
        loadParams.put("NoEvalOnLoad", Boolean.TRUE);

    //pass in the errorhandler used for persistence errors
    loadParams.put("persistence_errorhandler", getErrorHandler());

    //Load the View
    long timeStart = System.currentTimeMillis();
    view = (ThinDataviewCommon)getRootContext().lookup(name, null, loadParams);
    long timeEnd = System.currentTimeMillis();

    StringBuffer perfStr = new StringBuffer();
    perfStr.append("PERFORMANCE:\t");
    perfStr.append("Loaded presentation: ").append(pName);
    perfStr.append("\t").append("ExecuteQuery: ").append(executeQuery);
    perfStr.append("\t");
    // Elapsed wall-clock time in milliseconds, logged only when performance logging is on.
    perfStr.append("Time:\t").append(timeEnd - timeStart);
    logPerformance(perfStr.toString());


    // For Discoverer or OLAP views, the loaded state is recorded as the base state on the view and
    // on a QueryClient data source. Otherwise the view is wired to its static local data source.
    if(_hasDiscoConnection || _hasOLAPConnection)
    {
      view.establishBaseState();

      DataSource ds = view.getModel().getDataSource();
      if(ds instanceof QueryClient){
        ((QueryClient)ds).setBaseState();
      }
    }
    else
    {
      Utils.setViewDataSource(view, view.getModel().getDataSource());
    }

    if(getLocale() != null){
        view.setLocale(getLocale());
    }

    return view;
  }

  public BIContext getRootContext() throws Exception
  {
    return getMetadataManager().getMDRoot();
  }

  public DataSource getDefaultQuery() throws Exception
  {
    return new PersistableLocalDataSource();
  }

  /**
   * Listener method used to perform cleanup related to the metadata manager.</p>
   * Invoked by the Servlet container when a session expires.
   *
   * @param event that encapsulates session related information
   */
  public void valueUnbound(HttpSessionBindingEvent event)
  {
    // Design-time sessions keep their connections when unbound; only run-time sessions are cleaned
    // up.
    if(!isDesignMode())
      cleanup();
  }

  /**
   * Listener method used to perform operation when a session is bound to the Servlet container.
   *
   * @param event that encapsulates session related information
   */
  public void valueBound(HttpSessionBindingEvent event)
  {
    // doing nothing at this point
  }

  /**
   * Simple getter for the MetadataManager object associated with this
   * session. Attaches it if it has connections and is detached.
   *
   * @return the MetadataManager instance.
   */
  public MetadataManager getMetadataManager() throws Exception
  {
    // setupObjectFactory sets m_bObjectFactoryInitialized before it calls back into this method,
    // so that nested call skips this block and does not recurse. Once set, the flag stays true
    // even if setup throws part way, so setup is not retried until cleanup resets it.
    if(!m_bObjectFactoryInitialized)
    {
      setupObjectFactory(); //intialize the object factory (beans manager) after we have the connection
    }

    if(m_mm!=null)
       return m_mm;

    long timeStart = System.currentTimeMillis();
    m_mm = (MetadataManager)getManagerFactory().lookupManager(1, null, true);
    long timeEnd = System.currentTimeMillis();

    StringBuffer perfStrBuf = new StringBuffer();
    perfStrBuf.append("PERFORMANCE:\tBIThinSession - \t -MDM:\t");
    perfStrBuf.append("Includes BuildObjectModel time:\t").append(timeEnd - timeStart);
    logPerformance(perfStrBuf.toString());

    // Attach only when the manager has at least one connection and reports one of the detached
    // states, 2 or -9999. This avoids attaching a manager that is already attached.
    if(m_mm!=null)
    {
      // should not get attached after it's already attached
      int attachedStatus = m_mm.getAttachStatus();

      boolean hasValidConnection = m_mm.getConnections()!=null && m_mm.getConnections().length>0;
      // 2 and -9999 are the detached states
      if(hasValidConnection && 
         (attachedStatus == 2 || attachedStatus == -9999))
      { 
        timeStart=System.currentTimeMillis();
        m_mm.attach();
        timeEnd = System.currentTimeMillis();
        perfStrBuf = new StringBuffer();
        perfStrBuf.append("PERFORMANCE:\tBIThinSession - \t -MDM:\t");
        perfStrBuf.append("Attaching:\t").append(timeEnd - timeStart);
        logPerformance(perfStrBuf.toString());
      }
    }

    return m_mm;
  }

  /**
   * Simple getter for the QueryManager object associated with this
   * session.
   *
   * @return The QueryManager instance.
   */
  public QueryManager getQueryManager() throws Exception
  {
    if(m_qm!=null)
      return m_qm;

    // The metadata manager is fetched first so the object factory is initialised and the new query
    // manager is wired to the same metadata manager.
    MetadataManager mdm = getMetadataManager();
    m_qm = (QueryManager)getManagerFactory().lookupManager(2, null, true);

    if(mdm!=null && m_qm!=null)
      m_qm.setMetadataManager(mdm);

    return m_qm;
  }

  /**
   * Connects, registers the error handler and sets up the object factories
   * with the thin bean class names.
   */
  private void setupObjectFactory() throws Exception
  {
    // The flag must be set before anything else here, because this method calls getMetadataManager
    // further down, and that call would otherwise enter setupObjectFactory again. getInitInfo must
    // run before isStaticDataSourceMode is consulted below, since it sets the connection flags
    // that decide static mode.
    m_bObjectFactoryInitialized = true;
    getInitInfo();

    connect(); //establish connection with the metadata manager object here

    int debugMode = getDebugMode();
    ErrorHandler eh = getErrorHandlerProvider().getErrorHandler();
    if(eh!=null)
    {
      addErrorHandler(eh); //store the handler in session, this handler will receive message info
      // A debug mode of -1 leaves the handler unchanged. Only a CaboErrorHandler receives the
      // debug mode.
      if(debugMode != -1 && eh instanceof CaboErrorHandler)
      {
        // only for cabo error handling, we set the debug mode
        ((CaboErrorHandler)eh).setDebugMode(debugMode);
      }
    }
    MetadataManager root = getMetadataManager();

    // need to check if connections exists, if not exists, don't lookup the manager
    boolean hasValidConnection = root!=null && root.getConnections()!=null && root.getConnections().length>0;
    // Without connections, no instance class names are registered and the static-mode overrides
    // below are not applied.
    if(!hasValidConnection)
      return;

    ObjectFactory objectMgr = root.getObjectFactory(false);
    ObjectFactory dataSource = root.getObjectFactory(true);

    if(objectMgr!=null)
    {
      //put the instance class names in
      objectMgr.setObjectInstanceClassName("Graph","oracle.dss.thin.beans.graph.ThinGraph");
      objectMgr.setObjectInstanceClassName("Crosstab","oracle.dss.thin.beans.crosstab.ThinCrosstab");
      objectMgr.setObjectInstanceClassName("Table","oracle.dss.thin.beans.table.ThinTable");
    }

    // handles the static mode
    if(isStaticDataSourceMode())
    {
      if(objectMgr!=null)
      {
        objectMgr.setObjectInstanceClassName("Query","oracle.dss.samples.dataSource.PersistableLocalDataSource");
        objectMgr.setObjectInstanceClassName("Selection","oracle.dss.util.persistence.PersistableAdapter");
        objectMgr.setObjectInstanceClassName("Calculation","oracle.dss.util.persistence.PersistableAdapter");
      }

      if(dataSource!=null)
      {
        dataSource.setObjectInstanceClassName("Query", null);
        dataSource.setObjectInstanceClassName("Selection", null);
        dataSource.setObjectInstanceClassName("Calculation", null);
      }
    }
  }

  /**
   * Closes the query manager, detaches and frees the metadata manager,
   * disconnects and releases the session level helpers.
   */
  private void cleanup()
  {
    // nothing to clean up if the object factory was never set up
    if(!m_bObjectFactoryInitialized)
      return;

    try
    {
      MetadataManager mdm =  getMetadataManager();
      QueryManager qm = getQueryManager();
      if(qm!=null)
      {
        qm.close();
        m_qm=null;
      }

      //detached to close the MDM Connection
      mdm.detach();

      //do the free for the MDM connection
      mdm.free();
      m_mm=null;

      // now close the connections
      disconnect();

      // Resetting the flag makes the next getMetadataManager call run setupObjectFactory again.
      m_bObjectFactoryInitialized = false;
      if(_discoQueryManager!=null){
        _discoQueryManager.clear();
      }

      if(_biCustomization!=null){
        _biCustomization.unregister();
      }
    }
    catch (Exception e)
    {
       getErrorHandlerProvider().getErrorHandler().error(e, getClass().getName(),
                                        "cleanup"); //locale independent, no i18n
      e.printStackTrace();
    }
  }

  public abstract ErrorHandlerProvider getErrorHandlerProvider();

  /**
   * Method to overwrite the value of the JSP page
   * to be forwarded to save the work. Takes a fully qualified
   * URL as input.
   * @param saveConfirmUrl page to be rendered.
   */
  public void setSaveConfirmationPage(String saveConfirmUrl)
  {
    m_saveConfirmPage = saveConfirmUrl;
  }

  /**
   * Method to get the page to forward before saving changes.
   * @return confirmation page used before saving changes.
   */
  public String getSaveConfirmationPage()
  {
    return m_saveConfirmPage;
  }

  /**
   * Method to overwrite the Id of the JSP page
   * to be forwarded to save the work.
   * @param id for the confirmation page.
   */
  public void setSaveConfirmationId(String id)
  {
    m_saveConfirmToolId = id;
  }

  /**
   * Method to get the id of the page to forward before saving changes.
   * @return id of the confirmation page used before saving changes.
   */
  public String getSaveConfirmationId()
  {
    return m_saveConfirmToolId;
  }

  public void setAutoRefreshPersistenceUI(boolean flag)
  {
      m_isAutoRefreshPersistenceUI = flag;
  }

  public boolean isAutoRefreshPersistenceUI()
  {
      return m_isAutoRefreshPersistenceUI;
  }

  public  void setURLRewtringMode (boolean rewritingMode)
  {
      m_urlRewtringMode = rewritingMode;
  }

  public boolean isURLRewritingMode()
  {
    return m_urlRewtringMode;
  }

  /**
   * Setting the flag indicating if it is doing post handling
   * @param handlingPost
   */
  public void setHandlingPost (boolean handlingPost)
  {
    _handlingPost = handlingPost;
  }

  /**
   * return whether in the postEventProcessing phase or not
   * @return true for yes, otherwise false
   */
  public boolean isHandlingPost()
  {
    return _handlingPost;
  }

  /**
   * Handles the Discoverer query processing after the events: cancels the query,
   * forwards to the parameters page, or schedules the queries and forwards to
   * the progress page.
   * @param fm forwardmanager associated with this processing.
   * @throws Exception to be handled by the caller.
   */
  public void postEventDiscoProcessing(ForwardManager fm) throws Exception
  {
    // setup the event handler if not yet
    ObjectManager objectMgr = getObjectManager();
    if(objectMgr!=null)
    {
      // the helper is kept in the browser session: point it at this session's objects
      BaseThinSessionEventHelper handler = (BaseThinSessionEventHelper)objectMgr.getHandler("biThinSession");
      if(handler==null)
      {
        handler = new BaseThinSessionEventHelper();
        objectMgr.setHandler("biThinSession", handler);
      }
      handler.setObjectManager(objectMgr);
    }

    DiscoQueryManager mgr = getDiscoQueryManager();

    // A cancel is honoured only when the request's bi_progressId equals the current progress id. A
    // cancel posted from an older progress dialog is therefore ignored and falls through to normal
    // processing.
    boolean bIsValidProgressId = checkProgressId(fm.getHttpRequest(), fm.getHttpResponse());
    String event = ((QueryParameterProvider)(new ServletQueryParameterProvider(fm.getHttpRequest(),
                                                                               fm.getHttpResponse())))
                      .getQueryParameter("event");

    // handle the cancel event for the query
    if(bIsValidProgressId && event!=null && event.endsWith("bi_cancel"))
    {
      //cancel that query first
      mgr.cancelQuery();
      //then make the data available
      mgr.makeDataAvailable();
      return; //done processing the cancel event
    }

    ParametersInfo pi = mgr.getParametersInfo();
    Hashtable params = new Hashtable();
    // The parameters dialog is forwarded to only when both the parameters id and page are
    // non-empty. Otherwise processing falls through to query scheduling even though parameters are
    // pending.
    if(!pi.isEmpty())
    {
        BaseThinSessionEventHelper handler = (BaseThinSessionEventHelper)getObjectManager().getHandler("biThinSession");
        // call in the forward
        params.put("event", "bi_editParams");
        if(getParametersId() != null && getParametersId().length()>0 &&
           getParametersPage()!= null && getParametersPage().length()>0)
        {
            params.put("source", getParametersId());
            // add it to the object manager so that the Parameters component can display correctly the prompt
            //push the info into session scope
            getObjectManager().set("bi_ps_info_key", pi, Constants.SESSION_SCOPE);
            // have to add 'biReturnPage' param so that return page can be looked up correctly
            params.put("biReturnPage", Utils.getCurrentPage(this));
            fm.doForward(getParametersPage(), params);
            return;
       }
   }

    pi = null;
    // The order matters. Newly needed queries are scheduled first, then an already queued run
    // reuses the progress info stored in the session, and only when neither applies is the data
    // released.
    if(mgr.isQueriesNeedExecuting())
    {
        //guaranteed to have some queued queries to be scheduled
        ProgressInfo info = mgr.scheduleQueries();
        forwardToProgressPage(info, fm);
    }
    else if(mgr.hasQueuedQuery())
    {
        //load the progress info from session
        ProgressInfo info = mgr.getProgressInfo(false);
        forwardToProgressPage(info, fm);
    }
    else
    {
        mgr.makeDataAvailable();
    }
  }

  protected void forwardToProgressPage(ProgressInfo info, ForwardManager fm)
  {
    DiscoQueryManager mgr = getDiscoQueryManager();
    if(getProgressIndicatorPage() != null && getProgressIndicatorId() != null)
    { //this is the usual case when Progress Indicator already exists.

      // Each forward draws a fresh progress id. checkProgressId compares the incoming
      // bi_progressId against this value, so only the latest dialog can cancel.
      info.setProgressId(mgr.getNextProgressID());
      getObjectManager().set("bi_pi_info_key", info, Constants.SESSION_SCOPE);
      //call in the forward
      Hashtable params = new Hashtable();
      params.put("event", "bi_initPI");
      params.put("source", getProgressIndicatorId());
      //have to add 'biReturnPage' param so that return page can be looked up correctly
      params.put("biReturnPage", Utils.getCurrentPage(this));
      fm.doForward(getProgressIndicatorPage(), params, false);
    }
    else
    { //no progress indicator: wait here until the queries are executed.
      // With no progress page configured, the request thread blocks here. It polls every 2 seconds
      // until no query is pending or queued. An interrupt is printed and the loop keeps waiting.
      while(mgr.isQueriesNeedExecuting() || mgr.hasQueuedQuery())
          try {Thread.currentThread().sleep(2000);} catch(InterruptedException e){e.printStackTrace();}

      mgr.makeDataAvailable();
    }
  }

  public boolean checkProgressId(HttpServletRequest request, HttpServletResponse response)
  {
    long currentProgressId = _discoQueryManager.getCurrentProgressID();
    String progressId = ((QueryParameterProvider)(new ServletQueryParameterProvider(request,
                                                                                    response)))
                            .getApplicationQueryParameter("bi_progressId");
    // A missing or empty id returns false. A non-numeric value makes Long.parseLong throw
    // NumberFormatException to the caller.
    if(progressId != null && progressId.length() != 0)
      return Long.parseLong(progressId) == currentProgressId;
    return false;
  }


  /**
   * The flags are only ever set to true here, never cleared. A null connection array leaves both
   * false, which means static data source mode.
   */
  private void getInitInfo() throws Exception
  {
    // check if any discoverer connection defined in
    MetadataManager mgr = (MetadataManager)getManagerFactory().lookupManager(3, null, true);
    Connection[] allConns = mgr.getConnections();
    if(allConns==null) //null check. It happens!!!
        return;

    for(int i=0;i<allConns.length;i++)
    {
        if(allConns[i].getDriverType().equals("DISCOVERER"))
        {
            _hasDiscoConnection = true;
        }
        else
        if(allConns[i].getDriverType().equals("MDM"))
        {
            _hasOLAPConnection = true;
        }
    }
  }


    /**
     * Static mode means neither an OLAP nor a Discoverer connection was found. It is only
     * meaningful after getInitInfo has run.
     */
    private boolean isStaticDataSourceMode() throws Exception
    {
      return !_hasOLAPConnection && !_hasDiscoConnection;
    }



  private DatabaseStorageCallback _dbStorageCallback;
  private ServletContext _servletContext;
  private String _excelExportBaseURI;
  private String _exportConnectionProvider;

  /**
   * this is only called upon export to Excel
   * @return a DatabaseStorageCallback
   */
  public DatabaseStorageCallback getDbStorageCallback()
  {
    // The callback is kept only when a connection was obtained. A null connection or a failure
    // leaves it null, so the next call tries again.
    if(_dbStorageCallback==null)
    {
      // lazy initialization of the callback
      try
      {
        java.sql.Connection conn = getExportDBConnection();

        if(conn != null)
        {
          _dbStorageCallback = new DatabaseStorageCallback(
                                    conn);
        }
      }
      catch(Exception e)
      {
        e.printStackTrace();
        getErrorHandlerProvider().getErrorHandler().error(e, getClass().getName(),
                                        "getDbStorageCallback"); //locale independent, no i18n
      }
    }

    return _dbStorageCallback;
  }

  private java.sql.Connection getExportDBConnection()
  {
    java.sql.Connection result = null;
    try
    {
      // With no "connprovider" init parameter, the BI catalog's JDBC connection is used. Otherwise
      // the named ConnectionProvider class is instantiated on every call.
      if(_exportConnectionProvider == null)
      {
        // we just get the BI catalog connection
        Connection catalConn = Utils.getBICatalogJDBCConnection(getMetadataManager());
        if(catalConn != null)
        {
          result = (java.sql.Connection)catalConn.getConnectionObject();
        }
      }
      else
      {
        ConnectionProvider prov = null;

        try
        {
          // see if we could load the class
          Class cls = Utility.loadClass(_exportConnectionProvider);
          // Errors loading or instantiating the class are reported but not rethrown. The outer
          // catch turns any later failure into a null result.
          if(cls != null)
            prov = (ConnectionProvider)cls.newInstance();
        }
        catch(Exception e)
        {
          // we just report the error, but keep on going
          e.printStackTrace();
          getErrorHandlerProvider().getErrorHandler().error(e, getClass().getName(),
                                          "getExportDBConnection"); //locale independent, no i18n          
        }

        Hashtable objectContext = new Hashtable();
        // The provider receives the servlet context under the key "servletContext".
        objectContext.put("servletContext", _servletContext);

        result = (java.sql.Connection)prov.connect(objectContext);
      }
    }
    catch(Exception e)
    {
      e.printStackTrace();
        getErrorHandlerProvider().getErrorHandler().error(e, getClass().getName(),
                                        "getDbStorageCallback"); //locale independent, no i18n
    }

    return result;
  }

  public String getExcelExportBaseURI()
  {
    return _excelExportBaseURI;
  }

  /**
   *  this is to centralize the bean registration logic and state definition
   *  if a bean asks if it needs to be registered
   * @param bean the bean to look up
   * @return the state mode of the bean
   */
  public int getBeanStateMode(ThinBean bean)
  {
    // first check if a state mode was set explicitly, it's applicable to all
    // if not specified, we go over the default mechanism
    if(m_stateMode!=STATE_DEFAULT)
        return m_stateMode;

    String clsName = bean.getClass().getName();
    // Index i is also the returned mode: 0 = STATE_NONE, 1 = STATE_TRANSIENT, 2 =
    // STATE_PERSISTENT, so the list order must match those constants. Lists are searched in that
    // order, and the first match wins. A class listed under both dss_state_none and
    // dss_state_trans resolves to none. m_beanStateModes is only allocated by parseConfig with a
    // non-null context.
    for(int i=0;m_beanStateModes!=null && i<3;i++)
    {
        ArrayList arr = m_beanStateModes[i];
        if(arr.contains(clsName))
            return i;
    }

    // With no configured entry, presentations and data views are persistent, and every other bean
    // is transient.
    if(bean instanceof Presentation || bean instanceof ThinDataviewCommon)
      return  STATE_PERSISTENT;
    else
      return  STATE_TRANSIENT;
  }

  public void registerStateBean(ThinBean bean)
  {
    BIAdvancedStateManager stateManager= getStateManager();
    if(stateManager==null)
        return;

    //1) if the configuration is set, we use that static one and ignore the default
    //2) if the configuration is not set, the view and presentation are persistent
    //3) a bean is registered and can be un-registered based on the state

    int state = getBeanStateMode(bean);
    // STATE_NONE, and any other value, registers nothing. unRegisterStateBean repeats the same
    // lookup, so the state mode must not change between registering and unregistering a bean, or
    // the wrong list is targeted.
    if(state == STATE_TRANSIENT)
        stateManager.registerTransientStateBean(bean);
    else if(state == STATE_PERSISTENT)
        stateManager.registerPersistentStateBean(bean);
  }

  public void unRegisterStateBean(ThinBean bean)
  {
    BIAdvancedStateManager stateManager= getStateManager();
    if(stateManager==null)
        return;

    int state = getBeanStateMode(bean);

    if(state == STATE_TRANSIENT)
        stateManager.unRegisterTransientStateBean(bean);
    else if(state == STATE_PERSISTENT)
        stateManager.unRegisterPersistentStateBean(bean);

  }

  public static int STATE_NONE = 0;
  protected final static String S_STATE_NONE   = "dss_state_none";
  protected final static String S_STATE_TRANS   = "dss_state_trans";
  protected final static String S_STATE_PERSIST = "dss_state_persist";

  protected final static String S_EXPORT_ENCODING = "dss_exportEncoding";
  public final static String S_EXCEL_EXPORT_BASE_URI = "dss_excel_export_base_uri";
  public final static String S_BIBEANS_PPR = "dss_enable_ppr";
  public final static String S_BIBEANS_SKIP_DECODING = "dss_skip_decoding";


  protected void parseConfig(ServletContext sc)
  {
    if(sc==null)
        return;

    _servletContext = sc;

    if(m_beanStateModes==null)
    {
      m_beanStateModes = new ArrayList[3];
      for(int i=0;i<3;i++)
      {
        m_beanStateModes[i] = new ArrayList();
      }
    }
    String result = null;
    String strTemp = null;

    for(int i=0;i<3;i++)
    {
        // Maps each list index to its init parameter: 0 reads dss_state_none, 1 reads
        // dss_state_trans, and 2 reads dss_state_persist.
        if(i==STATE_NONE)
          strTemp = S_STATE_NONE;
        else if(i==STATE_TRANSIENT)
          strTemp = S_STATE_TRANS;
        else
          strTemp = S_STATE_PERSIST;

        result = sc.getInitParameter(strTemp);
        if(result==null)
            continue;

        // space separated list of class names
        strTemp = result.trim();
        // The list is split on single spaces, working from the end. For example, "a.B c.D" adds
        // "c.D" and then "a.B". Repeated spaces add empty entries: "a  b" yields "b", "" and "a".
        // Other whitespace, such as tabs, is not a separator. Only contains() is used on the
        // lists, so the reversed order has no effect.
        int i1 = strTemp.lastIndexOf(' ');
        while(i1>=0)
        {
          addStateEntry(strTemp.substring(i1+1), i);
          strTemp = strTemp.substring(0,i1);
          i1 = strTemp.lastIndexOf(' ');
        }

        addStateEntry(strTemp, i);
    }

    // this is the export encoding, default to null
    m_exportEncoding = sc.getInitParameter(S_EXPORT_ENCODING);

    // A blank export encoding is treated as not set, and so is a blank "connprovider" below.
    if ((m_exportEncoding != null) && (m_exportEncoding.trim().length() == 0))
    {
      //treat an empty value as not set
      m_exportEncoding = null;
    }

    _excelExportBaseURI = sc.getInitParameter(S_EXCEL_EXPORT_BASE_URI);
    _exportConnectionProvider = sc.getInitParameter("connprovider");

    if(_exportConnectionProvider != null && _exportConnectionProvider.trim().length() == 0)
    {
      _exportConnectionProvider = null;
    }

    //look up the ppr configuration, default to be true
    String ppr = sc.getInitParameter(S_BIBEANS_PPR);
    // Only the value "false" (any case) disables partial page rendering. A missing or other value
    // keeps the default of true.
    if ("false".equalsIgnoreCase(ppr))
    {
      _BIBeansPprEnabled = false;
    }

    //see if we need to skip the encoding and decoding of the parameters
    String skipEncodingDecoding = sc.getInitParameter(S_BIBEANS_SKIP_DECODING);
    // Only the value "true" (any case) turns on skipping parameter encoding; anything else leaves
    // it off.
    if ("true".equalsIgnoreCase(skipEncodingDecoding))
    {
      _bSkipEncodingParameters = true;
    }
  }

  protected void addStateEntry(String name, int nMove)
  {
    // nMove must be 0, 1 or 2, matching the mode constants used as list indexes.
    m_beanStateModes[nMove].add(name);
  }

  public abstract HttpServletRequest getServletRequest();

  /**
   * Return the BI-specific customization object
   * @return BI-specific customization object
   */
  Customization getCustomization()
  {
    return _biCustomization;
  }

  public int getQueryLimit()
  {
    // A fixed limit of 20 for all sessions.
    return 20;
  }

  public void setStateMode(int mode)
  {
    m_stateMode = mode;
  }

  public int getStateMode()
  {
    // Design mode always reports STATE_NONE, whatever mode was set.
    if(_designMode){
      return STATE_NONE;

    }else
      return m_stateMode;
  }

  /**
   * "bookmarkPresentation" maps to STATE_DEFAULT, which means per-bean configuration plus the
   * built-in defaults. "bookmarkAll" maps to persistent. Null or any unrecognised value maps to
   * transient. The match is case-insensitive.
   */
  public int getIntStateMode(String mode){

    if("none".equalsIgnoreCase(mode)) {
      return STATE_NONE;
    } else if("bookmarkPresentation".equalsIgnoreCase(mode)) {
      return STATE_DEFAULT;
    } else if("bookmarkAll".equalsIgnoreCase(mode)) {
      return STATE_PERSISTENT;
    } else {
      return STATE_TRANSIENT;
    }
  }

  public abstract ObjectManager getObjectManager();

  public void setDesignMode(boolean bDesignMode){
    _designMode = bDesignMode;
  }
  public boolean isDesignMode()
  {
    return _designMode;
  }

  public String getExportEncoding()
  {
    return m_exportEncoding;
  }

  public void setLogPerformanceStats(boolean bLog)
  {
    m_bLogPerformanceStats = bLog;
  }

  public boolean isLogPerformanceStats()
  {
    return m_bLogPerformanceStats;
  }

  public void setEnableWriteToLog(boolean bEnable)
  {
    m_bEnableWritetoLog = bEnable;
  }

  public boolean isEnableWriteToLog()
  {
    return m_bEnableWritetoLog;
  }

  public void logPerformance(String message)
  {
    if(isLogPerformanceStats())
    {
      writeToLog(message);
    }
  }

  /**
   * true if you don't want server to do the encoding and decoding of the parmaeters
   * @return bSkipEncodingParameters, true if skip it, otherwise false
   */
  public boolean isSkipDecodingParameters()
  {
     return _bSkipEncodingParameters;
  }

  public abstract void writeToLog(String message);

  /**
   * return the TagMetadataModel object to be used for this session
   *
   * @return TagMetadataModel - the current TagMetadataModel instance for this session
   */
  public TagMetadataModel getTagMetadataModel()
  {
    // The URL is resolved once, from the web application's root real path, the session id and the
    // type. Null is returned while no request, session or servlet context is available.
    if (_tagMetadataURL == null)
    {        
      // Check if the servletContext is null or not
      if(getServletRequest() == null 
                      || (getServletRequest().getSession() == null)
                      || (getServletRequest().getSession().getServletContext() == null))
      {
        return null;
      }
      else
      {
        _tagMetadataURL = TagMetadataUtils.getFileName(getServletRequest().getSession().
                                                       getServletContext().getRealPath("/"),
                                                       m_biSessionid, getType());
      }
    }
    
    File file = new File(_tagMetadataURL.getPath());
    // File.lastModified returns 0 for a missing file, and the cached time starts at -1. So the
    // first call always loads the model (0 > -1), even when no file exists. Later calls reload
    // only when the timestamp strictly increases.
    long lastModifiedTime = file.lastModified();
    if (lastModifiedTime > _tagMetadataURLLastModifiedTime)
    {
      // meta data model needs to be refreshed, it's stale
      _tagMetadataModel = TagMetadataModel.getModel(_tagMetadataURL);
      _tagMetadataURLLastModifiedTime = lastModifiedTime;
    }
    
    return _tagMetadataModel;
  }

  public abstract BIAdvancedStateManager getStateManager();

  // an data object to keep the DataSourceBundle information from Discoverer
  private BundleDataObject _bundleDataObject;

  public BundleDataObject getBundleDataObject()
  {
    // very lazy initialization
    if(_bundleDataObject == null)
      _bundleDataObject = new BundleDataObject();

    // switch to the session locale if there is one
    if(getLocale() != null)
      _bundleDataObject.setLocale(getLocale());

    return _bundleDataObject;
  }
  
  public boolean isBIBeansPPREnabled()
  {
      return _BIBeansPprEnabled;
  }
  
  public QueryWrapperManager getQueryWrapperManager()
  {
      return _queryWrapperManager;
  }

  /**
   * Set up the BI-specific customization and set it on the rendering context.
   * @param rc - runtime rendering context instance
   */
  public void setupBiCustomization(ServletRenderingContext rc)
  {
      // The customization is created once per session. It is named after the HTTP session id plus
      // "_bi", so id "abc" gives "abc_bi". It is registered with the servlet context and
      // unregistered in cleanup. The rendering context is switched to it on every call.
      if (_biCustomization == null)
      {
          HttpServletRequest req = (HttpServletRequest)rc.getServletRequest();
          // getSession(true) creates an HTTP session if the request has none.
          HttpSession              session = req.getSession(true);
          String      sessionId = session.getId();

          _biCustomization = new Customization(sessionId + "_bi", rc.getConfiguration()); //NOI18N

          _biCustomization.putProperty("enableFormSubmitPartialBackSupport", //NOI18N
                      Boolean.TRUE);
          _biCustomization.register(rc.getServletContext());
      }
    rc.setConfiguration(_biCustomization);
  }

  public static BaseThinSession getCachedBISession(String sessionid, ServletContext sc, boolean isDTMode)
  {
      try
      {
          // The designer cache is reached through reflection, so this class needs it only at run
          // time. Any reflection failure returns null. Other exceptions, such as a failed cast,
          // still propagate.
          Class cl = Class.forName("oracle.dss.addins.designer.BISessionCache");
          Method method = cl.getMethod("getSharedInstance");
          // getSharedInstance is static, so the receiver passed to invoke is ignored.
          Object BISessionCache = method.invoke(cl);
          method = cl.getMethod("getBISession",
                                new Class[] {Class.forName("java.lang.String"),
                                            Class.forName("java.lang.ClassLoader"),
                                            Class.forName("javax.servlet.ServletContext"),
                                            boolean.class});
           // The ClassLoader argument is passed as null, and the boolean is boxed because
           // reflective calls take objects.
           return (BaseThinSession)method.invoke(BISessionCache, new Object[] {sessionid, null, sc, new Boolean(isDTMode)});
      }
      catch (ClassNotFoundException e)
      {}
      catch (NoSuchMethodException e)
      {}
      catch (InvocationTargetException e)
      {}
      catch(IllegalAccessException e){}
      
      return null;
      
  }
  
  
  public abstract int getType();
}
