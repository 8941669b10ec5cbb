/*
 * Connects BI thin beans to the page lifecycle of the Baja servlet framework. The static
 * getUixThinSession finds or creates one instance per HTTP session attribute. initPage then builds
 * or reuses a bean for each node definition of the page, restores saved state, feeds request
 * parameters to the beans, and runs folder-list, partial-target and query-linking processing.
 * Beans for the current page live in the shared _objectManager; any other page gets a temporary
 * manager that shares only its session objects. postEventInitialize and doLinkedQuery act only on
 * the page that initPage last marked as current, and clearPageObjects drops request objects and
 * the stored request afterwards.
 */
package oracle.dss.addins.uix;

import java.util.ArrayList;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.servlet.ui.BajaRenderingContext;
import oracle.cabo.servlet.ui.UINodePageDescription;
import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.url.ServletURLEncoder;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.dss.addins.thin.common.BaseObjectManager;
import oracle.dss.addins.thin.common.BasePresentationHandler;
import oracle.dss.addins.thin.common.BaseThinBeanHandler;
import oracle.dss.addins.thin.common.BaseThinSession;
import oracle.dss.addins.thin.common.ErrorHandlerProvider;
import oracle.dss.addins.thin.common.FolderListProcessor;
import oracle.dss.addins.thin.common.LazyFactory;
import oracle.dss.addins.thin.common.NodeDef;
import oracle.dss.addins.thin.common.ObjectManager;
import oracle.dss.addins.thin.common.PartialTargetsProcessor;
import oracle.dss.addins.thin.common.QueryLinkingProcessor;
import oracle.dss.addins.thin.common.RuntimeErrorHandler;
import oracle.dss.addins.thin.common.ThinObjectFactory;
import oracle.dss.bicontext.BIContext;
import oracle.dss.dataSource.client.QueryManager;
import oracle.dss.thin.beans.ChildThinBeanUI;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinBeanUI;
import oracle.dss.thin.beans.dataView.Presentation;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.state.BIAdvancedStateManager;
import oracle.dss.util.AsyncDataSource;
import oracle.dss.util.DataSource;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.parameters.ParameterManager;

public class UixThinSession extends BaseThinSession implements ErrorHandlerProvider
{
  /**
   * Returns the session itself, since it implements ErrorHandlerProvider.
   */
  public ErrorHandlerProvider getErrorHandlerProvider()
  {
    return this;
  }

  public UixThinSession(String configFile,
                        ServletContext servletContext)
  {
    super(configFile, servletContext);
  }
  
  /**
   * Creates the RuntimeErrorHandler over the Baja error log only when none is set yet, but
   * refreshes m_directErrorLog on every call so writeToLog uses the current request's log; any
   * failure is rethrown unchecked through sneakyThrow.
   */
  private void init(BajaContext bajaContext) {
    try {
      if(_errorHandler == null) {
        ServletContext servletContext =
          (ServletContext)bajaContext.getService(Class.forName("javax.servlet.ServletContext"), null);
        _errorHandler = new RuntimeErrorHandler(bajaContext.getErrorLog());     
      }

      m_directErrorLog = bajaContext.getErrorLog();

    } catch(Throwable t) {
      throw sneakyThrow(t);
    } 
  }
  
  /**
   * Returns null when the page description is not a BIPageDescription; otherwise returns the
   * page's objects plus the bundle data under the key session id + "_bundle_data", e.g.
   * "rep1_bundle_data" for session id "rep1".
   */
  public synchronized Hashtable initPage(BajaContext bajaContext, Page page, boolean isCurrent)
    throws Throwable
  {
    this.init(bajaContext);
    
    UINodePageDescription thePageDescription = (UINodePageDescription) bajaContext.
      getService(Class.forName("oracle.cabo.servlet.PageDescription"), page);
    if (!(thePageDescription instanceof BIPageDescription))
      return null;
    BIPageInfo theBIPageInfo = ((BIPageDescription)thePageDescription).getBIPageInfo();

	  ArrayList alNodeDefs = theBIPageInfo.getNodeDefs();
	  // A page that is already current is not initialized again: its existing objects are returned
	  // at once, so repeated calls within a request do no rebuilding.
	  if (page != null && page == _objectManager.getCurrentPage())
	  {
	    Hashtable hash = _objectManager.getCurrentPageObjects(alNodeDefs);
	    hash.put(this.getBIThinSessionId()+"_bundle_data", getBundleDataObject());
	    return hash;
	  } 

    // Properties saved by the forward manager before a forward are copied onto the forwarded page
    // and then cleared, so they are applied at most once.
    if(page.getProperty("forwarded_page") != null) {
      UixForwardManager forwardManager = getForwardManager(bajaContext);
      if(forwardManager.getOrignalPageProperties() != null){
			  Dictionary property = forwardManager.getOrignalPageProperties();
        Enumeration e = property.keys();
        while (e != null && e.hasMoreElements())
        {
				  String key = (String)e.nextElement();
				  page.setProperty(key, (String)property.get(key));
			   } 
        forwardManager.setOrignalPageProperties(null); 
      } 
    }

    BIObjectFactoryManager factoryManager = BIObjectFactoryManager.getSharedInstance();
    UixObjectManager local_objectManager = null;

    if (isCurrent)
    {
			// Pending queries are cleared only for a page that was not forwarded and when
			// checkProgressId returns false; a true result keeps them.
			boolean shouldClearQueries = checkProgressId(bajaContext, page);
			if (page.getProperty("forwarded_page") == null && !shouldClearQueries)
      {
        _discoQueryManager.clear();
      } 
      
      // Stored so that getServletRequest and the default page URL builders can read the context
      // path until clearPageObjects resets it.
      _servletRequest = bajaContext.getServletRequest();
      local_objectManager = _objectManager;
      
      _objectManager.setCurrentPage(page);
      
      // The PageDataProvider is built once per session from the ids of the first current page and
      // is cleaned up on every later current-page initialization.
      if (_pdp == null)
        _pdp = new PageDataProvider(theBIPageInfo.getId(), theBIPageInfo.getOriginalId());

      _pdp.cleanup(null);
    } 
    else
    {
      // A non-current page gets a fresh manager that shares only the session objects, so the
      // current page's page and request objects are left untouched.
      local_objectManager = new UixObjectManager();
      local_objectManager.setSessionObjects(_objectManager.getSessionObjects());
    } 


    for (Iterator it = alNodeDefs.iterator(); it.hasNext(); )
    {
      NodeDef nodeDef = (NodeDef)it.next();
      Object bean = null;
      String nodeId = nodeDef.getId();
      int scope = nodeDef.getScope();
  
      // In design mode the lookup also receives the node definition.
      if(isDesignMode())
        bean = local_objectManager.get(nodeId, scope, nodeDef);
      else 
        bean = local_objectManager.get(nodeId, scope);
      
      
      if (bean != null)
      {
        // An existing data view with no registered handler has its factory run again for the node;
        // the bean already held is kept and the returned object is not used.
        if ((bean instanceof ThinDataviewCommon) && 
            local_objectManager.getHandler(nodeId) == null)
        {
          factoryManager.createBIThinObject(nodeDef, this);
        } 
          
          if(bean instanceof ThinBeanUI) {
            ((ThinBeanUI)bean).setLocale(getLocale());
          }
      } 

      else {

        // A missing bean is created by its factory and stored under the node's scope; a null
        // result is not stored, and the lookup runs again on the next initialization.
        bean = factoryManager.createBIThinObject(nodeDef, this);
      
        if (bean != null)
          local_objectManager.set(nodeId, bean, scope, nodeDef);
      }     

      // For the current page only, a presentation whose view reads from an AsyncDataSource or
      // ParameterManager is registered with the query manager under the view's bean name and full
      // path.
      if (bean != null && bean instanceof Presentation)
      {
        if (isCurrent)
        {
          ThinDataviewCommon view = ((Presentation)bean).getView();
          if (view != null)
          {
            DataSource dataSource = view.getDataSource();
            if (dataSource instanceof AsyncDataSource 
                || dataSource instanceof ParameterManager)
            {
              String dvPath = view.getPersistableAttributes(null).getObjectFullPathName();
              String nodeName = view.getThinBeanName();
              _discoQueryManager.addQuery(nodeName, dvPath, dataSource);
            }
          }
        }
      } 
    } 


    if(isCurrent) {

      // The encoder, the request's character encoding and the page are wrapped into the provider
      // that processInput hands to each bean.
      ServletURLEncoder encoder = new ServletURLEncoder(bajaContext.getServletResponse(), 
        bajaContext.getServletRequest().getRequestURI());

      String request_encoding = bajaContext.getPageDecoder().getRequestCharacterEncoding();

      QueryParameterProvider queryParamProvider = 
        new UixQueryParameterProvider(bajaContext, page, encoder, request_encoding);
  
      // Objects are registered with the state manager before any ids are applied; each id (bitid,
      // bissid, bisid) is applied only when it is non-blank, and setState then restores state from
      // whatever was applied.
      if (getStateMode() != STATE_NONE)
      {
        Utils.registerStateObjects(this, theBIPageInfo);
          
        BIAdvancedStateManager stateManager = getStateManager();
  
        String transientId = page.getProperty("bitid");
        String savedId = page.getProperty("bissid");
        String beans = page.getProperty("bisid");

        if(transientId != null && transientId.trim().length()>0) {          
          stateManager.setInputTransientStateId(transientId);
        }
        
        if(savedId != null && savedId.trim().length() >0) {
          stateManager.setInputSavedStateId(savedId);
        }

        if (beans != null && beans.trim().length()>0) {
          stateManager.setInputBeanStates(beans);
        }
    
        stateManager.setState();

      }
  
      // Runs on the shared manager, which on this branch is the same object as
      // local_objectManager.
      processInput(_objectManager, queryParamProvider, alNodeDefs);
    } 
    // Non-lazy factories finish their beans here for current and other pages alike; LazyFactory
    // nodes are finished later by postEventInitialize.
    for (Iterator it = alNodeDefs.iterator(); it.hasNext(); )
    {
      NodeDef nodeDef = (NodeDef)it.next();
      ThinObjectFactory factory = factoryManager.getFactory(nodeDef.getLocalName());
      if(!(factory instanceof LazyFactory))
        factory.postInitialize(nodeDef, this);
      
    } 
    
    new PartialTargetsProcessor(_objectManager, alNodeDefs).processPartialTargets();

    // Created once per session from the shared object manager and reused for each later page.
    if(_flp == null) {
      _flp = new FolderListProcessor(getObjectManager());
    }
    String currentPageId = oracle.dss.addins.thin.common.Utils.getCurrentPage(this);
    
    // Maps node id to definition; if two definitions share an id, the later one replaces the
    // earlier.
    Hashtable nodeDefsMap = new Hashtable(); 

    for(int i = 0; i < alNodeDefs.size(); i++) {
      NodeDef  nodeDef = (NodeDef)alNodeDefs.get(i);
      nodeDefsMap.put(nodeDef.getId(), nodeDef);
    }
    _flp.process(nodeDefsMap, currentPageId);    
      
     // Query-linking dependencies are worked out and stored only in design mode.
     if (isDesignMode())
     {
      QueryLinkingProcessor qlp =
      new QueryLinkingProcessor(alNodeDefs);
      
      qlp.process();

      ((BaseObjectManager)getObjectManager()).updateQueryLinkingDependencies(alNodeDefs, qlp.getDependencies());
     }

    // Built from the manager used for this call, so a non-current page returns its temporary
    // objects.
    Hashtable hash = local_objectManager.getCurrentPageObjects(alNodeDefs);
    hash.put(this.getBIThinSessionId()+"_bundle_data", getBundleDataObject());
    return hash;
  } 



  /**
   * Does nothing unless the page is the current one; then each node whose handler is a
   * BasePresentationHandler runs its linked query, in node-definition order.
   */
  public synchronized void doLinkedQuery(BajaContext bajaContext, Page page)
    throws Exception
  {
    UINodePageDescription thePageDescription = (UINodePageDescription) bajaContext.
      getService(Class.forName("oracle.cabo.servlet.PageDescription"), page);
    if (!(thePageDescription instanceof BIPageDescription))
      return;
    BIPageInfo theBIPageInfo = ((BIPageDescription)thePageDescription).getBIPageInfo();

	  ArrayList alNodeDefs = theBIPageInfo.getNodeDefs();

    if (page != null && page == _objectManager.getCurrentPage())
      for (Iterator it = alNodeDefs.iterator(); it.hasNext(); )
      {
        NodeDef nodeDef = (NodeDef)it.next();
        BaseThinBeanHandler handler = 
          ((BaseObjectManager)_objectManager).getHandler(nodeDef.getId());
        
        if (handler instanceof BasePresentationHandler) {
          ((BasePresentationHandler)handler).doLinkedQuery();
        }
      }
  }

  /**
   * Returns the page's node definitions, or null when the page description is not BI-specific or
   * carries no page info.
   */
  private ArrayList getListofNodes(BajaContext bajaContext, 
                                   Page page)
  {
  
    try {
      UINodePageDescription thePageDescription = (UINodePageDescription) bajaContext.
        getService(Class.forName("oracle.cabo.servlet.PageDescription"), page);
      if (!(thePageDescription instanceof BIPageDescription))
        return null;
      BIPageInfo theBIPageInfo = ((BIPageDescription)thePageDescription).getBIPageInfo();
      if(theBIPageInfo == null)
        return null;
    
      return theBIPageInfo.getNodeDefs();
    } catch(Throwable t) {
      throw sneakyThrow(t);
    } 
  }

  

  /**
   * Finishes the beans of LazyFactory nodes only, and only for the current page; all other
   * factories were handled in initPage.
   */
  public synchronized void postEventInitialize(BajaContext bajaContext, Page page)
    throws Exception
  {
    ArrayList alNodeDefs = getListofNodes(bajaContext, page);

    if (page != null && page == _objectManager.getCurrentPage())
    {
      BIObjectFactoryManager factoryManager = BIObjectFactoryManager.getSharedInstance();
      if(alNodeDefs != null)
        for (Iterator it = alNodeDefs.iterator(); it.hasNext(); )
        {
          NodeDef nodeDef = (NodeDef)it.next();
          ThinObjectFactory factory = factoryManager.getFactory(nodeDef.getLocalName());
          if(factory instanceof LazyFactory)
           factory.postInitialize(nodeDef, this);
        } 
    } 

  } 

  
  /**
   * Sets bi_NeedExport to true on the rendering context when any node's local name is
   * exportPresentationDef; nothing is set when no page info is found.
   */
  public void configContextForExport(ServletRenderingContext ctx)
  {
    ArrayList alNodeDefs =
      getListofNodes(BajaRenderingContext.getBajaContext(ctx), BajaRenderingContext. 
        getPage(ctx));
    
    if(alNodeDefs != null) {
      for(Iterator it = alNodeDefs.iterator(); it.hasNext();) {
        NodeDef def = (NodeDef)it.next();
        
        if(def.getLocalName().equals("exportPresentationDef")) {
          ctx.setProperty("http://xmlns.oracle.com/bibeans", "bi_NeedExport", new Boolean(true ));
        }
        
      }
    }
  }

  /**
   * True while an export handler registered by setDelayedExportEventHandler has not yet been run.
   */
  boolean hasDelayedExportEvent()
  {
    return (_exportEventHandler != null);
  }

  void setDelayedExportEventHandler(ThinBeanUI pdst)
  {
    _exportEventHandler = pdst;
  }

  /**
   * Runs the stored export handler only when the response is not yet committed and returns its
   * result; returns 0 when committed or when the handler throws. The handler is always cleared, so
   * it runs at most once.
   */
  int handleDelayedExportEvent(QueryParameterProvider pProvider)
  {
    int result = 0;
    try
    {
      if (!pProvider.getHttpServletResponse().isCommitted())
        result = _exportEventHandler.handleEvent(pProvider);
    }
    catch (Exception e) {}
    finally
    {
      _exportEventHandler = null;
    }
    
    return result;
  }
  
  /**
   * Finds or creates the session for a page. The key is the bi_session_id request parameter when
   * non-blank, otherwise the page info id; e.g. parameter "abc" sets the page info id to "abc",
   * and the session is looked up and stored under "abc". Returns null for pages that are not BI
   * pages.
   */
  public static UixThinSession getUixThinSession(BajaContext bajaContext, Page page)
  {
    try {
      UINodePageDescription thePageDescription = (UINodePageDescription) bajaContext.
        getService(Class.forName("oracle.cabo.servlet.PageDescription"), page);
      if (thePageDescription instanceof BIPageDescription ==
          false)
        return null;
      BIPageInfo theBIPageInfo = ((BIPageDescription)thePageDescription).getBIPageInfo();
    
      UixThinSession theBISession = null;
      HttpSession httpsession =
        bajaContext.getServletRequest().getSession();
      if (httpsession == null)
        httpsession =
            bajaContext.getServletRequest().getSession(true);
      // Locking the HTTP session makes the lookup and the store one step, so two concurrent
      // requests cannot each create a session for the same key.
      synchronized (httpsession)
      {
        String pBISessionKey =
          bajaContext.getServletRequest().getParameter("bi_session_id");
        if (pBISessionKey == null || pBISessionKey.trim().length() == 0)
        {
          pBISessionKey = theBIPageInfo.getId();
        } 
        else
        {
          theBIPageInfo.setId(pBISessionKey);
        } 


        theBISession =
            (UixThinSession)httpsession.getAttribute(pBISessionKey);
        // A session found in the HTTP session only has its page data provider updated with the new
        // page info.
        if (theBISession != null)
        {
           PageDataProvider pdp = theBISession.getPageDataProvider();
          if (pdp != null && theBIPageInfo != null)
            pdp.updatePageInfo(theBIPageInfo);

        } 
        else
        {
          ServletContext sCtx = (ServletContext)bajaContext.getService(Class.forName("javax.servlet.ServletContext"), null);
          // In design mode a cached session for the configuration name is reused and its last
          // recorded error is cleared before it takes the page id.
          if(BaseThinSession.isDesignMode(sCtx)) {
            theBISession =
                (UixThinSession)BaseThinSession.getCachedBISession(theBIPageInfo.getConfigurationName(), sCtx, false);
            if(theBISession.getErrorHandler() != null && theBISession.getErrorHandler() instanceof RuntimeErrorHandler)
              ((RuntimeErrorHandler)theBISession.getErrorHandler()).clearLastError();
            theBISession.setBIThinSessionId(theBIPageInfo.getId());
          }
          else {
            
            // At runtime the bi_config_file parameter, when non-blank, overrides the page's
            // configuration name.
            String configFileName =
              bajaContext.getServletRequest().getParameter("bi_config_file");
            if (configFileName == null || configFileName.trim().length() == 0)
            {
              configFileName = theBIPageInfo.getConfigurationName();
            } 
            theBISession =
                new UixThinSession(configFileName, sCtx);
            
            theBISession.setBIThinSessionId(theBIPageInfo.getId());
    
            // The stateful property defaults to "true"; any value other than "true" (ignoring
            // case) selects STATE_NONE.
            String stateful  = theBIPageInfo.getProperty("stateful", "true");
            if(new Boolean(stateful).booleanValue())
              theBISession.setStateMode(STATE_TRANSIENT);
            else 
              theBISession.setStateMode(STATE_NONE);
    
          // An explicit stateMode property overrides the stateful choice, and persistent or
          // default mode also turns on URL rewriting.
          String sState_mode  = theBIPageInfo.getProperty("stateMode");
          if(sState_mode != null) {
            int iStateMode = theBISession.getIntStateMode(sState_mode);
            
            theBISession.setStateMode(iStateMode);
            if(iStateMode == STATE_PERSISTENT ||
              iStateMode == STATE_DEFAULT)
              theBISession.setURLRewtringMode(true);            
            
          }
          
          // Absent page properties are passed on as null.
          String progressPage  = theBIPageInfo.getProperty("progressIndicatorPage");
          String progressId  = theBIPageInfo.getProperty("progressIndicatorId");
          
          theBISession.setProgressIndicatorPage(progressPage);
          theBISession.setProgressIndicatorId(progressId);
          
          String parametersPage  = theBIPageInfo.getProperty("parametersPage");
          String parametersId  = theBIPageInfo.getProperty("parametersId");
  
          
          theBISession.setParametersPage(parametersPage);
          theBISession.setParametersId(parametersId);
                      
          String queryConfirmationPage  = theBIPageInfo.getProperty("queryConfirmationPage");
          String queryConfirmationId  = theBIPageInfo.getProperty("queryConfirmationId");
  
          
          theBISession.setQueryConfirmationPage(queryConfirmationPage);
          theBISession.setQueryConfirmationId(queryConfirmationId);

          String saveConfirmationPage  = theBIPageInfo.getProperty("saveConfirmationPage");
          String saveConfirmationId  = theBIPageInfo.getProperty("saveConfirmationId");

          theBISession.setSaveConfirmationPage(saveConfirmationPage);
          theBISession.setSaveConfirmationId(saveConfirmationId);
          }
          // Stored under the page info id, which by now equals the lookup key.
          if(theBISession != null)
            httpsession.setAttribute(theBIPageInfo.getId(),  theBISession);
     } // eof if we found a session     

    return theBISession;
      } // eof synchronized
    } catch(Throwable t) {
      throw sneakyThrow(t);
    } 
  } // eof static getUixThinSession() 

  
  /**
   * Called after a request; drops request objects and the stored request so the default page URL
   * builders fall back to bare paths.
   */
  public void clearPageObjects(BajaContext bajaContext, Page page)  {
    _objectManager.clearRequestObjects();
    _servletRequest = null;
  }

  public ObjectManager getObjectManager() {
    return _objectManager;
  }

	public HttpServletRequest getServletRequest() {
		return this._servletRequest;
	}

  /**
   * Falls back to the base class handler until init or setErrorHandler supplies one.
   */
  public ErrorHandler getErrorHandler() {
    if (_errorHandler == null)
      return super.getErrorHandler();

    return _errorHandler;
  }
  
   public void setErrorHandler(ErrorHandler errorHandler) {
     _errorHandler = errorHandler;
   }
  
  public PageDataProvider getPageDataProvider() {
    return _pdp;
  }

	/**
	 * Delegates to the base class with the request and response taken from the Baja context.
	 */
	boolean checkProgressId(BajaContext bajaContext, Page page)	{
		HttpServletRequest request = bajaContext.getServletRequest();
		HttpServletResponse response = bajaContext.getServletResponse();
		
		return checkProgressId(request, response);
	}

	/**
	 * Supplies the request and current page when they are not yet set, before handing the forward
	 * manager to the base class processing.
	 */
	void postEventDiscoProcessing(BajaContext bajaContext, Page page, PageEvent anEvent) throws Exception { 
	  if(getServletRequest() == null) 
	    this._servletRequest = bajaContext.getServletRequest();
	  if (_objectManager.getCurrentPage() == null) {
	    _objectManager.setCurrentPage(page);
	  } 
	    postEventDiscoProcessing(getForwardManager(bajaContext));
	}


  /**
   * Built lazily once per session; when the root context or query manager cannot be obtained, the
   * error goes to the error handler and the manager is built with null in its place. The locale is
   * refreshed on every call.
   */
  public BIAdvancedStateManager getStateManager() {
    if(_stateManager == null) {
      BIContext biContext = null;
      try {
        biContext = getRootContext();
      } catch(Exception ex) {
        getErrorHandler().error(ex, getClass().getName(), "getStateManager");
      }
  
      _stateManager = new BIAdvancedStateManager(biContext);
      
      _stateManager.setMaxStateSize(500);
      _stateManager.setCompressionEnabled(false);
  
      _stateManager.addErrorHandler(getErrorHandler());
      QueryManager qm = null;
      try {
         qm = getQueryManager();
      } catch(Exception ex) {
        ex.printStackTrace();
        getErrorHandler().error(ex, getClass().getName(), "getStateManager");
      }
  
      _stateManager.setQueryManager(qm);            
    }        

    _stateManager.setLocale(getLocale());
    return _stateManager;
  }
  
  
  /**
   * Writes only when logging is enabled and init has captured an error log.
   */
  public void writeToLog(String message) {
     if(isEnableWriteToLog() && m_directErrorLog != null) {
       m_directErrorLog.logMessage(message);
     }
  }
  
  /**
   * Holds the current page and its objects across requests; the other fields are also per session.
   */
  private UixObjectManager _objectManager = new UixObjectManager();
  
  private FolderListProcessor _flp;

  
  private PageDataProvider _pdp;
  private ErrorLog m_directErrorLog;
  private ErrorHandler _errorHandler;
  
  private HttpServletRequest _servletRequest;

  private ThinBeanUI _exportEventHandler; 

  private BIAdvancedStateManager _stateManager;

  private UixForwardManager _uixForwardManager;
  
  /**
   * One forward manager per session; it is given the latest Baja context on every call, so it must
   * not be used across requests without calling this again.
   */
  public UixForwardManager getForwardManager(BajaContext bajaContext) {
    if(_uixForwardManager == null)
      _uixForwardManager = new UixForwardManager(this);

    this._uixForwardManager.setBajaContext(bajaContext);
    return _uixForwardManager;
  }

	/**
	 * A page that was itself reached by forwarding never forwards again. The provider must be a
	 * UixQueryParameterProvider, since its Baja context drives the forward, which is sent with
	 * empty source and event parameters.
	 */
	public void forwardPage(QueryParameterProvider query, String initparam) {
		
		UixObjectManager uixOM = (UixObjectManager) getObjectManager();
		Page thePage = uixOM.getCurrentPage();
		if (thePage.getProperty("forwarded_page") != null)
		{
			return;
		}
		else
		{
			UixQueryParameterProvider uixQPP = (UixQueryParameterProvider) query;
			UixForwardManager forwardManager = getForwardManager(uixQPP
					.getContext());
			Hashtable eventParameter = new Hashtable();
			eventParameter.put("source", "");
			eventParameter.put("event", "");
			forwardManager.doForward(initparam, eventParameter);
		}
	}
  
	 /**
	  * For each node with an object, a ChildThinBeanUI reads its own input; for a presentation,
	  * its view does so instead when the view is a ChildThinBeanUI. Other objects are skipped.
	  */
	 public static void processInput(UixObjectManager objectManager, 
		 QueryParameterProvider queryParamProvider, 
                          List list) throws Exception {
    ThinDataviewCommon dataview = null;

    for(Iterator iterator = list.iterator(); iterator.hasNext();) {
      NodeDef nodeDef = (NodeDef)iterator.next();
      Object node = objectManager.get(nodeDef.getId());
      
      if(node == null) continue;
      
      if(node instanceof ChildThinBeanUI) {
        ((ChildThinBeanUI)node).processInput(queryParamProvider);
        continue;
      }

      
      if(node instanceof Presentation) {
        dataview = (ThinDataviewCommon)((Presentation)node).getView();
        if(dataview instanceof ChildThinBeanUI)
          ((ChildThinBeanUI)dataview).processInput(queryParamProvider);
      }
    }
  }


	public int getType() {
		return 2;
	}
	
  /**
   * Prefixes the context path when a request is stored; without one the bare path is returned,
   * e.g. "/app/cabo/bi/uix/lov.uix" versus "/cabo/bi/uix/lov.uix".
   */
  public String getDefaultLovContainerPage() {
    if(getServletRequest() == null || getServletRequest().getContextPath() == null)
      return "/cabo/bi/uix/lov.uix";
    
    return getServletRequest().getContextPath() + "/cabo/bi/uix/lov.uix";
  }

  public String getDefaultFindMemberPage() {
    if(getServletRequest() == null || getServletRequest().getContextPath() == null)
      return "/cabo/bi/uix/findMember.uix";
    
    return getServletRequest().getContextPath() + "/cabo/bi/uix/findMember.uix";
  }
  

	  public String getDefaultPrinterFriendlyViewPage() {
	    if(getServletRequest() == null || getServletRequest().getContextPath() == null)
	      return "/cabo/bi/uix/printerFriendly.uix";
	    
	    return getServletRequest().getContextPath() + "/cabo/bi/uix/printerFriendly.uix";
	  }

	  public String getDefaultCrosstabOptionsPage() {
	    if(getServletRequest() == null || getServletRequest().getContextPath() == null)
	      return "/cabo/bi/uix/crosstabOptions.uix";
	    
	    return getServletRequest().getContextPath() + "/cabo/bi/uix/crosstabOptions.uix";
	  }
	  
	  public String getDefaultGraphOptionsPage() {
	    if(getServletRequest() == null || getServletRequest().getContextPath() == null)
	      return "/cabo/bi/uix/graphOptions.uix";
	    
	    return getServletRequest().getContextPath() + "/cabo/bi/uix/graphOptions.uix";
	  }  

	  /**
	   * With a stored request this returns null unless advanced formatting is allowed; without one
	   * the bare path is returned regardless.
	   */
	  public String getDefaultFormatCustomizerPage() {
	    if(getServletRequest() == null || getServletRequest().getContextPath() == null) {
	      return "/cabo/bi/uix/formatCustomizer.uix";
	    }
	    
	    if(isAllowAdvancedFormatting()) {
	      return getServletRequest().getContextPath() + "/cabo/bi/uix/formatCustomizer.uix";
	    }
	    else return null;
	  } 

	  
	  /**
	   * Same rule as the format customizer, gated by isAllowCreatePresentation.
	   */
	  public String getDefaultPresentationBuilderPage() {
		    if(getServletRequest() == null || getServletRequest().getContextPath() == null) {
		      return "/cabo/bi/uix/presentationBuilder.uix";
		    }
		    
		    if(isAllowCreatePresentation()) {
		      return getServletRequest().getContextPath() + "/cabo/bi/uix/presentationBuilder.uix";
		    }
		    else return null;
		  } 

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is unchecked under erasure, so the original throwable propagates as is; the method
    // never returns, and callers write "throw sneakyThrow(t)" only to satisfy the compiler.
    throw (T) thrown;
  }

}
