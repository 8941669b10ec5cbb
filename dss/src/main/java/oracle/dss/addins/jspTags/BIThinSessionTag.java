/*
 * A JSP body tag that finds or creates a BIThinSession under an id, configures it and attaches the
 * current request to its request handler before the body runs. doStartTag looks up the session,
 * copies the tag's attributes into it when it is new or the request asks for it, and sets the
 * rendering context, query parameter provider, locale and bundle data. doEndTag then reads the
 * event and source parameters and drives the request handler through its input, event,
 * partial-target and folder-list passes. It may skip the page or forward, and it publishes the
 * data objects bound to each child tag into the rendering context. m_app is the state shared
 * between the two calls, so doEndTag depends on doStartTag having set it on the same instance.
 */
package oracle.dss.addins.jspTags;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTagSupport;

import oracle.bali.share.nls.LocaleUtils;
import oracle.cabo.share.error.ServletErrorLog;
import oracle.cabo.share.url.ServletURLEncoder;
import oracle.cabo.share.util.CaboHttpUtils;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.data.DataObject;
import oracle.dss.addins.thin.common.BaseThinSession;
import oracle.dss.addins.thin.common.Constants;
import oracle.dss.addins.thin.common.JspDataObject;
import oracle.dss.addins.thin.common.NodeDef;
import oracle.dss.addins.thin.common.OldDataObjectSupport;
import oracle.dss.addins.thin.common.RevertToSaveFactory;
import oracle.dss.addins.thin.common.RuntimeErrorHandler;
import oracle.dss.addins.thin.common.ThinObjectFactory;
import oracle.dss.addins.thin.common.Utils;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.servlet.ServletQueryParameterProvider;
import oracle.dss.util.ErrorHandler;

public class BIThinSessionTag extends BodyTagSupport
{
  public static final String JSP_DESIGN_TIME_ENVIRONMENT = "oracle.jdevimpl.webapp.design.DESIGN_TIME_PAGE_CONTEXT";

  /**
   * The session found or created in doStartTag; doEndTag uses it, and clearMemberVariables nulls
   * it.
   */
  private BIThinSession m_app;

  public void setId(String id)
  {
    m_id = id;
  }

  public String getId()
  {
    return m_id;
  }

  public String getScope()
  {
    return m_scope;
  }

  public void setScope(String scope)
  {
    // Only "session" or "application", in any case, are accepted; any other value keeps the
    // current scope, which starts as "session".
    if (("session".equalsIgnoreCase(scope)) || ("application".equalsIgnoreCase(scope)))
      m_scope = scope;
  }

  public void setConfiguration(String configuration)
  {
    m_configuration = configuration;
  }

  public String getConfiguration()
  {
    return m_configuration;
  }

  public void setSaveConfirmationPage(String saveConfirmPage)
  {
    m_saveConfirmPage = saveConfirmPage;
  }

  public String getSaveConfirmationPage()
  {
    return m_saveConfirmPage;
  }

  public void setSaveConfirmationId(String saveConfirmToolId)
  {
    m_saveConfirmToolId = saveConfirmToolId;
  }

  public String getSaveConfirmationId()
  {
    return m_saveConfirmToolId;
  }

  public void setStateful(boolean stateful)
  {
    m_bStateful = stateful;
  }

  public boolean isStateful()
  {
    return m_bStateful;
  }

  public void setStateMode(String stateMode)
  {
    m_stateMode = stateMode;
  }

  public String getStateMode()
  {
    return m_stateMode;
  }

  public String getCharset()
  {
    return m_characterEncoding;
  }

  public void setCharset(String characterEncoding)
  {
    m_characterEncoding = characterEncoding;
  }

  public void setProgressIndicatorPage(String page)
  {
    _progressIndicatorPage = page;
  }

  public String getProgressIndicatorPage()
  {
    return _progressIndicatorPage;
  }

  public void setProgressIndicatorId(String id)
  {
    _progressIndicatorId = id;
  }

  public String getProgressIndicatorId()
  {
    return _progressIndicatorId;
  }

  public void setParametersId(String id)
  {
    _parametersId = id;
  }

  public String getParametersId()
  {
    return _parametersId;
  }

  public void setParametersPage(String page)
  {
    _parametersPage = page;
  }

  public String getParametersPage()
  {
    return _parametersPage;
  }

  /**
   * This has an effect only after doStartTag has set m_app; a forced update in doStartTag installs
   * a RuntimeErrorHandler, replacing any handler set here earlier.
   */
  public void _setDesignTimeErrorHandler(ErrorHandler handler)
  {
    if ((m_app != null) && (m_app.getRequestHandler() != null))
      m_app.getRequestHandler().setErrorHandler(handler);
  }

  public int doStartTag()
    throws JspException
  {
    int status = 0;

    // While the page is handling an exception, all session setup is skipped and only the body is
    // buffered.
    if (pageContext.getException() != null)
    {
      return EVAL_BODY_BUFFERED;
    }

    try
    {
      // A non-blank bi_session_id parameter overrides the tag id and is copied into m_id, so later
      // attribute names follow it; for example, bi_session_id=s2 stores "s2" and "s2_bundle_data".
      String currentId = pageContext.getRequest().getParameter("bi_session_id");
      String needsProperty = pageContext.getRequest().getParameter("NEED_PROPERTY");
      if ((currentId == null) || (currentId.trim().length() == 0))
      {
        currentId = m_id;
      }
      else
      {
        m_id = currentId;
      }

      boolean bForceUpdate = false;
      // findAttribute searches page, request, session and application scopes in turn; an attribute
      // of another type under this name throws ClassCastException, which the catch block below
      // turns into a JspException.
      m_app = ((BIThinSession)pageContext.findAttribute(currentId));
      if (m_app == null)
      {
        // The bi_config_file parameter is read only when a new session must be built, and then it
        // overrides the configuration attribute.
        String biConfigFile = pageContext.getRequest().getParameter("bi_config_file");
        if ((biConfigFile != null) && (biConfigFile.trim().length() > 0))
        {
          m_configuration = biConfigFile;
        }

        if (BaseThinSession.isDesignMode(pageContext))
        {
          m_app = ((BIThinSession)BaseThinSession.getCachedBISession(m_configuration, pageContext.getServletContext(), true));

          m_app.setDesignMode(true);
        }
        else
        {
          m_app = new BIThinSession(m_configuration, pageContext.getServletContext());
        }

        // A newly stored session always takes the forced-update path, so it never goes
        // unconfigured.
        pageContext.setAttribute(m_id, m_app, BIBaseTag.getIntScope(m_scope));
        bForceUpdate = true;
      }
      else
      {
        // An existing session is reconfigured only when the request carries NEED_PROPERTY=true.
        bForceUpdate = "true".equals(needsProperty);
      }

      if (bForceUpdate)
      {
        m_app.setBIThinSessionId(m_id);

        // m_bStateful picks transient or no state, and a non-null m_stateMode then replaces that
        // choice; for example, stateful=false with no stateMode gives STATE_NONE. A persistent or
        // default state mode also turns on URL rewriting.
        if (m_bStateful)
        {
          m_app.setStateMode(BIThinSession.STATE_TRANSIENT);
        }
        else
        {
          m_app.setStateMode(BIThinSession.STATE_NONE);
        }
        if (m_stateMode != null)
        {
          int intStateMode = m_app.getIntStateMode(m_stateMode);
          m_app.setStateMode(intStateMode);
          if ((intStateMode == BIThinSession.STATE_PERSISTENT) || (intStateMode == BIThinSession.STATE_DEFAULT))
          {
            m_app.setURLRewtringMode(true);
          }
        }

        // Errors reported through this handler go to the servlet context's log.
        RuntimeErrorHandler runtimeErrorHandler = new RuntimeErrorHandler(new ServletErrorLog(pageContext.getServletContext()));

        m_app.getRequestHandler().setErrorHandler(runtimeErrorHandler);

        m_app.setSaveConfirmationPage(getSaveConfirmationPage());
        m_app.setSaveConfirmationId(getSaveConfirmationId());

        m_app.setProgressIndicatorPage(getProgressIndicatorPage());
        m_app.setProgressIndicatorId(getProgressIndicatorId());

        m_app.setParametersPage(getParametersPage());
        m_app.setParametersId(getParametersId());
      }

      // This and the following steps run on every request, not only on a forced update.
      populateBIRenderingContext(pageContext, m_app);

      m_app.getRequestHandler().setPageContext(pageContext);

      ThinPageSession.getThinPageSession(pageContext);
      HttpServletRequest request = (HttpServletRequest)pageContext.getRequest();

      HttpServletResponse response = (HttpServletResponse)pageContext.getResponse();
      ServletURLEncoder encoder = new ServletURLEncoder(response, request.getRequestURI());

      // The tag's charset wins over the response encoding, but the session's skip-decoding flag
      // forces null so that parameters are not decoded.
      String charSet = null;
      if (m_characterEncoding == null)
        charSet = response.getCharacterEncoding();
      else
        charSet = m_characterEncoding;

      if (m_app.isSkipDecodingParameters()) charSet = null;

      m_app.getRequestHandler().setQueryParameterProvider(new ServletQueryParameterProvider(request, response, encoder, charSet));

      // The session locale changes only when one can be found from the request.
      Locale locale = LocaleUtils.getLocaleWithCountry(CaboHttpUtils.determineLocale(request));
      if (locale != null)
        m_app.setLocale(locale);

      // The bundle data is stored in the same scope as the session under the id plus
      // "_bundle_data"; with the default id this is
      // "oracle.dss.addins.jsptag.BIThinSession_bundle_data".
      pageContext.setAttribute(m_id + "_bundle_data", m_app.getBundleDataObject(), BIBaseTag.getIntScope(m_scope));

      if ((!m_app.checkProgressId(pageContext)) && (!m_app.getRequestHandler().isForwarded()))
        m_app.getDiscoQueryManager().clear();
    } catch (Exception e) {
      e.printStackTrace();
      // m_app may still be null if the failure came before the session was created; in that case
      // the error is not passed to a handler but is still rethrown.
      if ((m_app != null) && (m_app.getRequestHandler().getErrorHandler() != null))
      {
        m_app.getRequestHandler().getErrorHandler().error(e, getClass().getName(), "doStartTag");
      }

      throw new JspException(TagRequestHandler.getFullMessage(e));
    }

    return EVAL_BODY_BUFFERED;
  }

  public int doEndTag() throws JspException
  {
    // This return comes before the try block, so clearMemberVariables does not run on this path.
    if (pageContext.getException() != null)
    {
      return EVAL_PAGE;
    }

    try
    {
      int status = 1;
      QueryParameterProvider queryParameterProvider = m_app.getRequestHandler().getQueryParameterProvider();

      String eventName = queryParameterProvider.getApplicationQueryParameter("event");

      String source = queryParameterProvider.getApplicationQueryParameter("source");

      // On a progress-indicator request, the whole event-processing block is skipped and status
      // stays 1.
      boolean progressID = m_app.checkProgressId((HttpServletRequest)pageContext.getRequest(), (HttpServletResponse)pageContext.getResponse());

      if (!progressID)
      {
        boolean bHandledEvt = false;

        m_app.getRequestHandler().setState();

        Object ob = null == source ? null : m_app.getObjectManager().get(source);

        // These three events, or a source that is a RevertToSaveBean, are handled before
        // postInitialize and the partial-target and folder-list passes; all other events are
        // handled after them. bHandledEvt keeps processInput and handleEvent from running twice.
        if (((eventName != null) && ((eventName.equals("bi_viewType")) || (eventName.equals("bi_select")) || (eventName.equals("bi_presBuilderFin")))) || ((ob != null) && ((ob instanceof RevertToSaveFactory.RevertToSaveBean))))
        {
          bHandledEvt = true;
          m_app.getRequestHandler().processInput();
          status = m_app.getRequestHandler().handleEvent();
        }

        m_app.getRequestHandler().postInitialize();

        m_app.getRequestHandler().processPartialTargets();

        m_app.getRequestHandler().processFolderLists();

        if (BaseThinSession.isDesignMode(pageContext))
        {
          m_app.getRequestHandler().processQueryLinkingDependencies();
        }

        if (!bHandledEvt)
        {
          m_app.getRequestHandler().processInput();
          status = m_app.getRequestHandler().handleEvent();
        }
      }

      // skip the rest of the page
      if (status == 2)
      {
        return SKIP_PAGE;
      }

      // The linked query runs only for a normal request that has not been forwarded.
      if ((!m_app.getRequestHandler().isForwarded()) && (!progressID))
      {
        m_app.getRequestHandler().doLinkedQuery();
      }

      JspForwardManager forwardManager = m_app.getRequestHandler().getForwardManger(pageContext);

      // Post-event disco processing is skipped for the parameter-editing and
      // progress-indicator-init events.
      if ((!"bi_editParams".equals(eventName)) && (!"bi_initPI".equals(eventName)))
      {
        m_app.postEventDiscoProcessing(forwardManager);
      }

      m_app.getRequestHandler().postEventInitialize();

      boolean bEvent = true;

      String eventString = m_app.getRequestHandler().getQueryParameterProvider().getQueryParameter("event");

      if ((eventString == null) || (eventString.trim().length() == 0))
      {
        bEvent = false;
      }

      boolean bVal = false;
      String redirectSet = (String)pageContext.getAttribute("redirectSet", PageContext.REQUEST_SCOPE);
      if ((redirectSet != null) && (redirectSet.equals("true")))
      {
        bVal = true;
      }

      boolean bSubmit = Utils.isPartialEvent(m_app.getRequestHandler().getQueryParameterProvider());

      boolean bPIInit = false;

      // A progress-indicator setup counts as active if the session-scope key bi_pi_info_key is set
      // or the event is bi_initPI.
      if ((m_app.getObjectManager().get("bi_pi_info_key", Constants.SESSION_SCOPE) != null) || ((eventString != null) && (eventString.equals("bi_initPI"))))
      {
        bPIInit = true;
      }

      boolean bbiClient = false;

      if ("true".equals(m_app.getRequestHandler().getQueryParameterProvider().getQueryParameter("biClient")))
      {
        bbiClient = true;
      }
      // A forward to the current page happens only in URL-rewriting mode, for a non-blank event,
      // with no redirectSet=true request attribute, no partial event, no progress-indicator setup
      // and no biClient=true; failing any one of these skips the forward.
      if ((m_app.isURLRewritingMode()) && (!bVal) && (!bSubmit) && (!bPIInit) && (!bbiClient) && 

        (bEvent))
      {
        forwardManager.doForward(Utils.getCurrentPage(m_app), null, true);
      }

      Hashtable childTags = m_app.getRequestHandler().getPageTags();

      ServletRenderingContext context = ThinPageSession.getThinPageSession(pageContext).getRenderingContext();

      // For each child tag registered with the request handler, the ids of the tag's bound values
      // come from its factory. JspDataObjects among them get the current page context, and
      // DataObjects are registered in the rendering context under the bibeans namespace.
      Enumeration e = childTags.keys();
      while (e.hasMoreElements())
      {
        String key = (String)e.nextElement();
        BIBaseTag tag = (BIBaseTag)childTags.get(key);
        ThinObjectFactory factory = tag.createFactory();
        NodeDef def = tag.createNodeDef();

        if (factory != null)
        {
          String[] ids = factory.getAssociatedBoundValuesID(def);
          if (ids != null)
          {
            for (int i = 0; i < ids.length; i++)
            {
              Object o = m_app.getObjectManager().get(ids[i]);
              if ((o instanceof JspDataObject))
              {
                ((JspDataObject)o).setPageContext(pageContext);
              }

              if ((o instanceof DataObject))
              {
                context.setDataObject("http://xmlns.oracle.com/bibeans", ids[i], (DataObject)o);
              }

            }

          }

        }

        // Factories that also support old data objects register that object's id in the same way.
        if ((factory != null) && ((factory instanceof OldDataObjectSupport)))
        {
          OldDataObjectSupport oldDataObjectSupportFactory = (OldDataObjectSupport)factory;
          String oldDataModelID = oldDataObjectSupportFactory.getOldDataObjectName(def, true);

          if (oldDataModelID != null)
          {
            Object o = m_app.getObjectManager().get(oldDataModelID);
            if ((o instanceof JspDataObject))
            {
              ((JspDataObject)o).setPageContext(pageContext);
            }

            if ((o instanceof DataObject))
            {
              context.setDataObject("http://xmlns.oracle.com/bibeans", oldDataModelID, (DataObject)o);
            }

          }

        }

      }

    }
    catch (Exception e)
    {
      ErrorHandler errorHandler = m_app.getRequestHandler().getErrorHandler();
      // The failure is reported only when the installed handler is a RuntimeErrorHandler; the
      // exception is rethrown either way.
      if (RuntimeErrorHandler.class.isAssignableFrom(errorHandler.getClass()))
      {
        ((RuntimeErrorHandler)errorHandler).error(e, getClass().getName(), "doEndTag");
      }

      e.printStackTrace();
      throw new JspException(TagRequestHandler.getFullMessage(e));
    }
    finally
    {
      // This runs after the try block whether it succeeds, returns SKIP_PAGE or fails.
      clearMemberVariables();
    }

    return EVAL_PAGE;
  }

  /**
   * The request-scope rendering context is reused only when it was built for this same
   * PageContext; otherwise a new JspRenderingContext, with partial lists marked unrendered,
   * replaces it. The session's PPR flag and customization are then applied to whichever context is
   * in use.
   */
  public void populateBIRenderingContext(PageContext context, BIThinSession app)
  {
    ServletRenderingContext sc = (ServletRenderingContext)context.findAttribute("__uixRenderingContext");

    boolean createRenderingContext = false;
    if (sc != null)
    {
      if (sc.getJspPageContext() != context)
      {
        createRenderingContext = true;
      }
    }
    else
    {
      createRenderingContext = true;
    }
    if (createRenderingContext)
    {
      sc = new JspRenderingContext(context);
      sc.setProperty("http://xmlns.oracle.com/uix/ui", UIConstants.PARTIAL_LIST_UNRENDERED_PROPERTY, Boolean.TRUE);

      context.setAttribute("__uixRenderingContext", sc, PageContext.REQUEST_SCOPE);
    }

    boolean biPPREnabled = app.isBIBeansPPREnabled();
    sc.setProperty("http://xmlns.oracle.com/bibeans", "enableBIBeansPPR", new Boolean(biPPREnabled));

    app.setupBiCustomization(sc);
  }

  /**
   * These values are the same as the field initializers, so a reused tag instance starts with the
   * defaults for each field reset here.
   */
  private void clearMemberVariables()
  {
    m_app = null;
    m_id = "oracle.dss.addins.jsptag.BIThinSession";
    m_scope = "session";
    m_configuration = null;
    m_bStateful = true;
    m_saveConfirmPage = null;
    m_saveConfirmToolId = null;
    m_characterEncoding = null;
    _progressIndicatorPage = null;
    _progressIndicatorId = null;
    _parametersPage = null;
    _parametersId = null;
  }

  private String m_id = "oracle.dss.addins.jsptag.BIThinSession";
  protected String m_scope = "session";
  private String m_configuration = null;
  private boolean m_bStateful = true;
  private String m_stateMode = null;
  private String m_saveConfirmPage = null;
  private String m_saveConfirmToolId = null;
  private String m_characterEncoding = null;

  private String _progressIndicatorPage = null;

  private String _progressIndicatorId = null;

  private String _parametersPage = null;

  private String _parametersId = null;
}
