package oracle.dss.addins.jspTags;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.ServletResponse;
import javax.servlet.jsp.PageContext;

import oracle.cabo.share.url.EncoderUtils;
import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.RenderingContext;
import oracle.dss.addins.thin.common.BasePanelHandler;
import oracle.dss.addins.thin.common.BaseThinBeanHandler;
import oracle.dss.addins.thin.common.BaseWizardHandler;
import oracle.dss.addins.thin.common.ErrorHandlerProvider;
import oracle.dss.addins.thin.common.FolderListProcessor;
import oracle.dss.addins.thin.common.NodeDef;
import oracle.dss.addins.thin.common.PartialTargetsProcessor;
import oracle.dss.addins.thin.common.QueryLinkingProcessor;
import oracle.dss.addins.thin.common.Utils;
import oracle.dss.bicontext.BIContext;
import oracle.dss.dataSource.client.QueryManager;
import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.ChildThinBeanUI;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinBean;
import oracle.dss.thin.beans.ThinBeanUI;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataView.Presentation;
import oracle.dss.thin.beans.persistence.PsuedoExplorerDialog;
import oracle.dss.thin.state.BIAdvancedStateManager;
import oracle.dss.util.BIException;
import oracle.dss.util.ErrorHandler;

public class TagRequestHandler implements ErrorHandlerProvider
{

  /**
   * The handler set here is what every error path in this class reports to; before it is set,
   * getErrorHandler() returns null.
   */
  public void setErrorHandler(ErrorHandler errorHandler)
  {
    m_errorHandler = errorHandler;
  }
  
  public ErrorHandler getErrorHandler()
  {
    return m_errorHandler;
  }
  
  /**
   * Set whether or not we're in design mode. In design mode, a special JSP object manager is created, which keeps
   * track of all new objects created for a page request so that they can be cleaned up when the tags are released.
   * 
   * @param mode  true if in design mode, otherwise false
   */
  public void setDesignMode(boolean mode)
  {
    // Turning design mode on creates a design-time manager only if none exists yet. A manager that
    // was already created is kept as it is.
    _isDesignMode = mode;
    if (_isDesignMode && _objectManager == null)
      _objectManager = new JspDesignTimeObjectManager();
  }

  /** Sets the current JSP PageContext */
  public void setPageContext(PageContext pageContext)
  {
    // The object manager is created here if needed, so the design mode should be chosen before the
    // first page context is set.
    m_pageContext = pageContext;
    getObjectManager().setPageContext(m_pageContext);
  }

  public PageContext getPageContext()
  {
    return m_pageContext;
  }

  public JspObjectManager getObjectManager()
  {
    // The manager is created on first use, and its kind depends on the design mode at that moment.
    if (_objectManager == null)
    {
      if (_isDesignMode)
        _objectManager = new JspDesignTimeObjectManager();
      else
        _objectManager = new JspObjectManager();
    }
    return _objectManager;
  }


  public TagRequestHandler() {
  m_provider = null;
}

public TagRequestHandler(QueryParameterProvider provider)
{
  m_provider = provider;
}

/**
 *  Returns the query parameters provider for this request handler.
 */
public QueryParameterProvider getQueryParameterProvider()
{
  return m_provider;
}

/**
 *  Sets the query parameters provider for this request handler.
 */
public void setQueryParameterProvider(QueryParameterProvider provider)
{
  m_provider = provider;
  // A new provider starts a new request, so the handled flag, the event beans and the page tags
  // from the previous request are reset (a download or redirect ends a page before releaseTags).
  _eventHandled = false;
  
  // Clear out any event beans from the last request
  m_eventBeans.clear();
  m_pageTags.clear();
}


/**
* Called after all tags have been parsed
*/
public boolean postInitialize() throws Exception
{

  Enumeration enumeration = m_pageTags.elements();
  while (enumeration.hasMoreElements())
  {
    BIBaseTag tag = (BIBaseTag)enumeration.nextElement();
    // Data-object tags are skipped here and initialized later by postEventInitialize. Only export
    // tags among them act now, by flagging the rendering context so that an export is needed.
    if ( !(tag instanceof DataObjectTag) )
    {
      tag.postInitialize (m_pageContext);
    }
    else
    {
      if (tag instanceof ExportPresentationTag)
      {
        ThinPageSession tps = ThinPageSession.getThinPageSession(getPageContext());
        RenderingContext rc = (RenderingContext)tps.getRenderingContext();
        rc.setProperty( "http://xmlns.oracle.com/bibeans"
                      ,"bi_NeedExport"
                      ,new Boolean(true));
      }
    }
  }
  return true;
}

public void processFolderLists() throws Exception
{
  Enumeration enumeration = m_pageTags.elements();
  // Node definitions are keyed by id, so tags that produce the same id leave only the last one
  // enumerated.
  Hashtable ht = new Hashtable();
  while (enumeration.hasMoreElements())
  {
    BIBaseTag tag = (BIBaseTag)enumeration.nextElement();
    NodeDef nd = tag.createNodeDef();
    ht.put(nd.getId(), nd);
  }
  
  // The folder list processor is created once and reused for later calls on this handler.
  if (_flp == null)
    _flp = new FolderListProcessor(getObjectManager());
  
  String currentPage = Utils.getCurrentPage(m_biThinSession);

  _flp.process(ht, currentPage);
}
/**
* Called after folder lists have been processed.  Will call processPartialTargets in
* PartialTargetsProcessor with the node definitions of all registered tags.
*
*/
public void processPartialTargets()
{

  Enumeration enumeration = m_pageTags.elements();
  ArrayList nodes = new ArrayList();
  
  try 
  {
    while (enumeration.hasMoreElements())
    {
      BIBaseTag tag = (BIBaseTag)enumeration.nextElement();
      nodes.add(tag.createNodeDef());
    }
    PartialTargetsProcessor pt = new PartialTargetsProcessor(getObjectManager(), nodes);
    pt.processPartialTargets();
  } 
  catch (Exception e)
  {
    getErrorHandler().error(e, this.getClass().getName(), "processPartialTargets");
    e.printStackTrace();
  }
}

/**
* Called after partial targets have been processed.  Will call QueryLinkingProcessor,
* which will group any query linked components together.
*
*/
public void processQueryLinkingDependencies()
{

  Enumeration enumeration = m_pageTags.elements();
  ArrayList nodes = new ArrayList();
  
  try 
  {
    while (enumeration.hasMoreElements())
    {
      BIBaseTag tag = (BIBaseTag)enumeration.nextElement();
      nodes.add(tag.createNodeDef());
    }

    QueryLinkingProcessor qlp = new QueryLinkingProcessor(nodes);
    qlp.process();
    
      // Set the bean names that make up the query linking dependencies in tag objects
    JspDesignTimeObjectManager dtom = (JspDesignTimeObjectManager)getObjectManager();

    dtom.updateQueryLinkingDependencies(nodes, qlp.getDependencies());
  } 
  catch (Exception e)
  {
    getErrorHandler().error(e, this.getClass().getName(), "processPartialTargets");
    e.printStackTrace();
  }
}

void doLinkedQuery()
  throws Exception
{
  Enumeration enumeration = m_pageTags.elements();
  while (enumeration.hasMoreElements())
  {
    BIBaseTag tag = (BIBaseTag)enumeration.nextElement();

    // Do pre-query steps
    if (tag instanceof PresentationTag)
      ((PresentationTag)tag).doLinkedQuery();
  
      // Do linking query
    if (tag instanceof QueryLinkTag)
      ((QueryLinkTag)tag).doQueryLink(m_pageContext);
  }
}
  /**
   * Called after all tags have been parsed
   */
  public boolean postEventInitialize() throws Exception
  {

    Enumeration enumeration = m_pageTags.elements();
    while (enumeration.hasMoreElements())
    {
      BIBaseTag tag = (BIBaseTag)enumeration.nextElement();
      if ( tag instanceof DataObjectTag )
      {
        tag.postInitialize (m_pageContext);
      }
    }
    return true;
  }

  public boolean setState() throws Exception
  {

    // With no state mode, the state manager is never touched and false is returned.
    if (m_biThinSession.getStateMode() == BIThinSession.STATE_NONE)
      return false;

    getStateManager().setState( m_provider );
    return true;
  }

  Hashtable getPageTags()
  {
    return m_pageTags;
  }

  public int handleEvent(String sourceName, String eventType)
    throws Exception
  {
    int response = 1;
    JspObjectManager jom = new JspObjectManager(m_pageContext);
    BaseThinBeanHandler bh = jom.getHandler(sourceName);

    if ( bh == null )
    {
      // A source with no registered handler leaves the event unhandled; 1 is the default response.
      return 1;
    }

    boolean typeEqual = false;

    // A null event type matches any event, so only the source has to agree.
    if ( eventType == null )
    {
      typeEqual = true;
    }
    else
    {
      String type = m_provider.getQueryParameter( "event" );
      typeEqual = eventType.equals( type );
    }

    String currentSource = m_provider.getQueryParameter( "source" );
    if ( ( currentSource != null ) &&
        ( currentSource.equals( bh.getTarget() ) ) &&
        ( typeEqual ) )
    {
      response = bh.handleEvent( m_provider );
      // A response of 0 or 2 sets the handled flag, which makes the no-argument handleEvent return
      // 1 without dispatching.
      if ( (response == 0 ) ||
          (response == 2) )
      {
        _eventHandled = true;
      }
    }

    return response;
  }

  /**
   * Called after all handleEvent calls have been made, so that BIThinBeans
   * may process input.  Beans that are ChildThinBeanUIs, and Presentations
   * whose view is a ChildThinBeanUI, are given the provider.
   */
  public void processInput()
    throws Exception
  {
    // runs through all the "event beans" to give each one a chance to process input found
    // in the new provider

    Enumeration enumeration = m_eventBeans.elements();
    while ( enumeration.hasMoreElements() )
    {
      ThinBean bean = (ThinBean)enumeration.nextElement();

      if ( bean != null )
      {
        // candidate to process input
        ChildThinBeanUI cBean = null;
        
        // Check if this is a Presentation bean
        if (bean instanceof ChildThinBeanUI)
        {
          cBean = (ChildThinBeanUI)bean;
        }
        else if ( bean instanceof Presentation )
        {
          Presentation p = (Presentation)bean;
          if (p.getView() != null && p.getView() instanceof ChildThinBeanUI)
            cBean = (ChildThinBeanUI)p.getView();
        }
          
        // process input
        if (cBean != null)
          cBean.processInput( m_provider );
      }
    }
  }


  public int handleEvent()
    throws Exception
  {
    // Dispatches the current request's event to the handler or registered
    // bean named by the "source" parameter.
    if ( _eventHandled == true )
      return 1;

    ThinBeanUI bean = null;
    int response = 1;

    String currentSource = m_provider.getQueryParameter( "source" );
    JspObjectManager jom = new JspObjectManager(m_pageContext);
    BaseThinBeanHandler bh = jom.getHandler(currentSource);

    if (bh != null)
      response = bh.handleEvent(m_provider);

    // The registered bean is consulted only if no handler exists or the handler left the response
    // at 1.
    if ( (currentSource !=null) &&
         ( m_eventBeans.containsKey( currentSource ) ) && 
         (response == 1) )
    {
      bean = (ThinBeanUI)m_eventBeans.get(currentSource);
      
      checkExportEvent();
      response = bean.handleEvent( m_provider );
    }
    return response;
  }


  /**
   * registerTag adds a JSP tag to this Request handler's collection of known
   * tags. The collection is used in handling events that relate to of the
   * Thin beans encapsulated by the BI JSP tag set.
   * @param tag
   */
  public void registerTag(BIBaseTag tag)
  {
      // A clone is stored and keyed by tag id, so a later tag with the same id replaces the
      // earlier one.
      m_pageTags.put(tag.getId(), tag.clone());
  }

  /**
   * releaseTags is called at the end of JSP page rendering. It resets all the
   * tags contained in the Request Handlers list of known pageTags.
   */
  public void releaseTags()
  {
    m_pageTags.clear();

    if (_isDesignMode)
      ((JspDesignTimeObjectManager)_objectManager).clearRequestObjects();
  }

  /**
   * registerEventfulThinBean places the ThinBeanUI passed into the m_eventBeans
   * Hashtable.
   * @param bean
   */
  public void registerEventfulThinBean(ThinBeanUI bean)
  {
    // The bean is also filed under each alternate source name, so events from any of them reach
    // the same bean.
    m_eventBeans.put(bean.getThinBeanName(), bean);

    if (bean instanceof BaseThinBeanUI)
    {
      String[] altSources =
          ((BaseThinBeanUI)bean).getAlternateSources();

      if (altSources != null && altSources.length > 0)
      {
        for (int i = 0; i < altSources.length; i++)
          m_eventBeans.put(altSources[i], bean);
      }
    }
  }

 /**
  * registerStatefulThinBean places the ThinBean passed into the appropriate persistence pool
  * @param bean
  */
  public void registerStatefulThinBean(ThinBean bean)
    throws ThinException
  {
   BIAdvancedStateManager stateManager = getStateManager();

    // handle down-lever object model
    if (bean instanceof PsuedoExplorerDialog)
    {
      PsuedoExplorerDialog explorerBean = (PsuedoExplorerDialog)bean;
      if (explorerBean.getExplorerDetail() == null)
        return;
      else
        bean = explorerBean.getExplorerDetail();
    }

   // Beans whose mode is neither transient nor persistent are not registered, but their primary
   // object is still considered below.
   int state = m_biThinSession.getBeanStateMode(bean);
   if ( state == BIThinSession.STATE_TRANSIENT )
   {
     stateManager.registerTransientStateBean( bean );
   }
   else if( state == BIThinSession.STATE_PERSISTENT )
   {
       stateManager.registerPersistentStateBean( bean );
   }

   // if this handles wizard beans, primaryObject needs to be registered if stateful
   JspObjectManager jom = new JspObjectManager(m_pageContext);
   BaseThinBeanHandler bh = jom.getHandler(bean.getThinBeanName());

   if ((bh == null) || !((bh instanceof BaseWizardHandler) || (bh instanceof BasePanelHandler)))
     return;

   ThinBean primaryObject = null;
   if (bh instanceof BaseWizardHandler)
   {
     primaryObject = ((BaseWizardHandler)bh).getSourceObject();
   }
   else if (bh instanceof BasePanelHandler)
   {
     primaryObject = ((BasePanelHandler)bh).getSourceObject();
   }


   if (primaryObject == null)
     return;

   state = m_biThinSession.getBeanStateMode(primaryObject);
   if ( state == BIThinSession.STATE_TRANSIENT )
   {
     stateManager.registerTransientStateBean( primaryObject );
   }
   else if( state == BIThinSession.STATE_PERSISTENT )
   {
     stateManager.registerPersistentStateBean( primaryObject );
   }
   // The dependency links the primary object to the dependent bean, so the two are kept together
   // in saved state.
   stateManager.registerDependency(primaryObject.getThinBeanName(), bean.getThinBeanName());
 }


  /**
   * unRegisterstatefulBeans, called by forward().  This will remove a tip node bean
   * from the transient or persistent registry.
   * Will consider secondary objects for BIWizard beans, as well.
   */
  void unRegisterStatefulBeans()
  {

    // Go no further if statemode is none
    if (m_biThinSession.getStateMode() == BIThinSession.STATE_NONE)
      return;

    JspObjectManager jom = new JspObjectManager(m_pageContext);
    Enumeration iter = m_pageTags.keys();
    while ( iter.hasMoreElements() )
    {
      String key = (String) iter.nextElement();
      BIBaseTag tag = (BIBaseTag) m_pageTags.get(key);
      // The tag's bean is looked up by the tag id across all scopes. Tags without a bound bean are
      // skipped.
      BIBaseTag.getIntScope(tag.getScope());

      if (m_pageContext != null)
      {
        Object object = m_pageContext.findAttribute(tag.getId());

        if (object != null)
        {
          if ( object instanceof ThinBean )
          {
            ThinBean bean = (ThinBean) object;

            // handle down-lever object model
            if (bean instanceof PsuedoExplorerDialog)
            {
              PsuedoExplorerDialog explorerBean = (PsuedoExplorerDialog)bean;
              if (explorerBean.getExplorerDetail() == null)
                continue;
              else
                bean = explorerBean.getExplorerDetail();
            }
            int state = m_biThinSession.getBeanStateMode(bean);
            // Only tip-node beans are unregistered themselves. A wizard's primary object is
            // unregistered whatever kind it is.
            boolean stateful = Utils.isTipNodeBean(bean);
            if ( (state == BIThinSession.STATE_TRANSIENT) && stateful )
            {
              m_stateManager.unRegisterTransientStateBean(bean);
            }
            else if ( (state == BIThinSession.STATE_PERSISTENT) && stateful)
            {
              m_stateManager.unRegisterPersistentStateBean(bean);
            }

            // if this handles wizard beans, primaryObject needs to be checked & unregistered
            BaseThinBeanHandler bh = jom.getHandler(bean.getThinBeanName());

            // Unlike registration, panel handlers are not followed here; only wizard handlers are.
            if ((bh == null) || !(bh instanceof BaseWizardHandler))
              continue;

            // we have a wizard bean, so locate the primary source object
            ThinBean primaryObject = null;
            primaryObject = ((BaseWizardHandler)bh).getSourceObject();

            if (primaryObject == null)
              continue;

            // if primary object exists, unRegister it as well
            state = m_biThinSession.getBeanStateMode(primaryObject);
            if ( state == BIThinSession.STATE_TRANSIENT )
            {
              m_stateManager.unRegisterTransientStateBean(primaryObject);
            }
            else if ( state == BIThinSession.STATE_PERSISTENT )
            {
              m_stateManager.unRegisterPersistentStateBean(primaryObject);
            }
            // unRegister any dependencies involving pirmary source-to-wizard linkage
            m_stateManager.unRegisterDependency(primaryObject.getThinBeanName(), bean.getThinBeanName());
          }
        }
      }
    }
  }

  public void forward(String location)
  {
    // Without a page context, nothing happens: tags and event beans stay registered.
    if (m_pageContext == null)
    {
      return;
    }
    
    // Unregister any stateful beans which need to be unregistered
    unRegisterStatefulBeans();
    
    m_pageTags.clear();
    m_eventBeans.clear();
    _isForwarded = true;
    try
    {
      // Buffered page output is discarded so that none of it precedes the forwarded page.
      m_pageContext.getOut().clear();
      m_pageContext.forward( location );
    }
    catch (Exception e)
    {
      getErrorHandler().error(e, this.getClass().getName(), "forward");
      e.printStackTrace();
    }
  }

  /**
   * forward(String, Dictionary)
   *
   * <p>Will issue a forward to the requested uri.  The parameters are constructed into
   * a query string, which is appended to the uri.</p>
   *
   */
  public void forward(String anchoruri, Dictionary vars)
  {
    String hyperlinkURI = getHyperlinkURI(anchoruri, vars);
    forward(hyperlinkURI);
  }
  
  /**
   * getHyperlinkURI
   * 
   * Takes the uri and specified dictionary of parameters and calls thin bean encoder utilities
   * to properly encode the getHyperlink.  Checks the current RenderingContext for the existence
   * of a URLEncoder, and will call encodeURL on the uri if it exists.
   * 
   * @param uri The uri of the page to which to link 
   * @param variables The dictionary of variables to place in the query
   * @returns The encoded URI 
   */
  public String getHyperlinkURI(String uri, Dictionary variables) 
  {
    boolean nextSet = false;
    String newHyperlink = null;

    String query = new String("?");

    if ( variables == null )
    {
      // The caller's dictionary is modified: state entries are added to it and replace caller
      // values with the same key.
      variables = new Hashtable();
    }

    if (m_biThinSession.getStateMode() !=  BIThinSession.STATE_NONE)
    {
      Hashtable pstate = new Hashtable();
      try
      {
        pstate = Utils.getStates(getStateManager());
      }
      catch( java.lang.Exception e)
      {
        e.printStackTrace();
      }

      Enumeration iter = pstate.keys();
      while (iter.hasMoreElements())
      {
          Object pkey = iter.nextElement();
          variables.put(pkey, pstate.get(pkey));
      }
    }

    Enumeration iter = variables.keys();
    while (iter.hasMoreElements())
    {
      if (nextSet)
        query += '&' ;
      else
        nextSet = true;

      String paramName = (String)iter.nextElement();
      // Values must be Strings; each is encoded before it is appended.
      String paramValue = (String)variables.get(paramName);
      
      paramValue = EncoderUtils.encodeUIXQueryParameter(paramValue);
      query += paramName + '=' + paramValue;
    }
    
    newHyperlink = uri;
    
    // If we have a query String, append it to the uri
    if (!query.equals("?"))
    {
      if (uri != null)
        newHyperlink = uri + query;
      else
        newHyperlink = query;
    }
    
    // encode uri if uri and query exist
    RenderingContext rctx   = 
          ThinPageSession.getThinPageSession(m_pageContext).getRenderingContext();

    URLEncoder urlEncoder =  rctx.getURLEncoder();

    if ( urlEncoder != null) 
    {
      // The rendering context's encoder, when present, is applied before the character-set
      // encoding below.
      newHyperlink = urlEncoder.encodeURL(newHyperlink);
    }

    // Use the provider's character set, falling back to the response's
    String charSet = m_provider.getCharacterEncoding();
    // When the provider names no character set, the response's encoding is used instead.
    if (charSet == null)
      charSet = (m_provider.getHttpServletResponse()).getCharacterEncoding();
    
    try
    {
      newHyperlink = EncoderUtils.encodeURL(newHyperlink, charSet, false);
    } 
    catch (java.io.UnsupportedEncodingException uee)
    {
      getErrorHandler().error(uee, this.getClass().getName(), "getHyperlinkURI");
      uee.printStackTrace();
    }
    
    return newHyperlink;
    
  }

  static String getRefreshScript(String layoutTarget, String target)
  {
   // The produced script strips the query from the layout frame's current URL and appends target.
   // For example, "x.jsp?old=1" with target "?a=1" becomes "x.jsp?a=1", loaded with
   // location.replace.
   StringBuffer sb = new StringBuffer();

    sb.append("function ");
    sb.append("getBaseUrl(fullUrl) {");
    sb.append("var index = fullUrl.lastIndexOf(\"?\");");
    sb.append("if ( index == -1) { return fullUrl;}");
    sb.append("return fullUrl.substring(0, index);}");
    String code = new String ("var oldUrl = parent.");
    code += layoutTarget + ".document.location.href;";
    sb.append(code);
    code = "var newUrl = getBaseUrl(oldUrl) + \"" + target + "\"" + ";";
    sb.append(code);
    code = "parent." + layoutTarget + ".document.location.replace(newUrl);";
    sb.append(code);

    return sb.toString();
  }



  /**
   *  Given a Throwable, this method collects all attached exceptions (if its a BIException)
   * generates a coherent error string so that the user isn't presented with
   * the dreadful "java.lang.NullPointerException" message.
   * @param e the throwable to describe
   * @return the combined message
   */
  static String getFullMessage(Throwable e)
  {
    // An empty BIException yields "". Each attached throwable adds one line: its localized
    // message, or its class name when that is null.
    String retVal = "";

    if ( e instanceof BIException )
    {
      BIException be = (BIException) e;

      Enumeration iter = be.elements();

      while ( iter.hasMoreElements() )
      {
        Throwable temp = (Throwable) iter.nextElement();

        String mess = temp.getLocalizedMessage();

        if ( mess == null )
        {
          // use getClass().getName
          mess = temp.getClass().getName();
        }

        retVal += mess + System.getProperty("line.separator");
      }
    }
    else
    {
      retVal += e.toString();
    }

    return retVal;
  }

  /**
   * On an export event, resets the state of the incoming ServletResponse
   * if it is an Evermind response
   */
  private void checkExportEvent()
  {
    // Only an export event triggers the reset, which is done by reflection so there is no
    // compile-time dependency on that server's response class.
    if ("bi_export".equals(m_provider.getQueryParameter("event")))
    {
      try
      {
        Class evermindClass = Class.forName("com.evermind.server.http.EvermindHttpServletResponse");
        ServletResponse response = m_pageContext.getResponse();

        if (evermindClass.isInstance(response))
        {
          Method m = evermindClass.getMethod("resetState");
          m.invoke(response);
        }
      }
      catch (ClassNotFoundException cnfe)
      {
        // can't find the class.
      }
      catch (NoSuchMethodException nsme)
      {
        // can't find the method.
      }
      catch (InvocationTargetException ite)
      {
        getErrorHandler().error(ite, this.getClass().getName(), "checkExportEvent");
        ite.printStackTrace();
      }
      catch (IllegalAccessException iae)
      {
        getErrorHandler().error(iae, this.getClass().getName(), "checkExportEvent");
        iae.printStackTrace();
      }
    }
  }

  public JspForwardManager getForwardManger(PageContext pageContext)
  {
    // One forward manager per handler; its page context is replaced on every call.
    if (_jspForwardManager == null)
      _jspForwardManager = new JspForwardManager(this);
    _jspForwardManager.setPageContext(pageContext);
    return _jspForwardManager;
  }
  
  /**
   * Returns true if the TRH was forwarded.
   */
  boolean isForwarded()
  {
    return _isForwarded;
  }
  
  /**
   * Allows (sets) the TRH as having been forwarded.
   */
  void setForwarded(boolean forwarded)
  {
    _isForwarded = forwarded;
  }
  
  void setBIThinSession(BIThinSession biThinSession)
  {
    m_biThinSession = biThinSession;
  }
  
  public BIAdvancedStateManager getStateManager()
  {
    if (m_stateManager == null)
    {
      BIContext rootContext = null;
      try {
        rootContext = m_biThinSession.getRootContext();
      }
      catch (Exception e)
      {
        getErrorHandler().error(e, this.getClass().getName(), "getStateManager");
      }
  
      m_stateManager = new BIAdvancedStateManager(rootContext);
      m_stateManager.setMaxStateSize(500);
      m_stateManager.setCompressionEnabled(false);
      m_stateManager.setLocale(m_biThinSession.getLocale());
      m_stateManager.addErrorHandler(getErrorHandler());
      QueryManager queryManager = null;
     
      try {
        queryManager = m_biThinSession.getQueryManager();
      }
      catch (Exception e)
      {
        e.printStackTrace();
        getErrorHandler().error(e, this.getClass().getName(), "getStateManager");
      }
      
      m_stateManager.setQueryManager(queryManager);
    }
    
    return m_stateManager;
  }
  
  Hashtable  m_eventBeans = new Hashtable();
  Hashtable  m_pageTags = new Hashtable();
  QueryParameterProvider m_provider;
  private PageContext  m_pageContext;
  private ErrorHandler m_errorHandler;
  private JspObjectManager _objectManager;
  private JspForwardManager _jspForwardManager;
  private boolean      _eventHandled;
  private boolean      _isForwarded;
  private boolean      _isDesignMode;

  FolderListProcessor  _flp;
  BIAdvancedStateManager    m_stateManager;
  BIThinSession m_biThinSession;
}
