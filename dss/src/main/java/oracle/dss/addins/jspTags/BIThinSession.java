/*
 * Session object that hands most work to a TagRequestHandler created along with it: the state
 * manager, error handler provider, object manager and current request all come from that handler.
 * Design mode is set on both the base session and the handler so they stay in step. The default
 * dialog page getters build paths under /cabo/bi/jsp, prefixed with the web application's context
 * path when a request is available. The format customizer and presentation builder getters also
 * return null when the matching feature flag is off and a request is present.
 */
package oracle.dss.addins.jspTags;

import java.util.Dictionary;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSessionBindingListener;
import javax.servlet.jsp.PageContext;

import oracle.dss.addins.thin.common.BaseThinSession;
import oracle.dss.addins.thin.common.ErrorHandlerProvider;
import oracle.dss.addins.thin.common.ForwardManager;
import oracle.dss.addins.thin.common.ObjectManager;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.state.BIAdvancedStateManager;

/**
* helper class : holds the tag request handler and exposes its state manager
* Start of an internal class.
* @exclude
**/
public class BIThinSession extends BaseThinSession implements BIApplication, HttpSessionBindingListener
{
  public BIThinSession(String key, ServletContext context)
  {
    super(key, context);
    // The field initializer of m_handler has already run once super returns, so the handler exists
    // here and is linked back to this session.
    m_handler.setBIThinSession(this);
  }

  public BIThinSession(String key, Class defaultClass, ServletContext context)
  {
    super(key, defaultClass,context);
  }

  public BIAdvancedStateManager getStateManager()
  {
    return m_handler.getStateManager();
  }

  public void setDesignMode(boolean flag)
  {
    super.setDesignMode(flag);
    m_handler.setDesignMode(flag);
  }


  public TagRequestHandler getRequestHandler()
  {
    return m_handler;
  }

  /**
   * The same handler object returned by getRequestHandler also serves as the error handler
   * provider.
   */
  public ErrorHandlerProvider getErrorHandlerProvider()
  {
    return m_handler;
  }

  /**
   * Always returns null; the bean state is available as a string from getStateString.
   */
  public Dictionary getState()
  {
    return null;
  }

  /**
   * A ThinException from the state manager is printed and null is returned instead of being
   * thrown.
   */
  public String getStateString()
  {
    String sTmp = null;
    try
    {
      sTmp = m_handler.getStateManager().getCurrentBeanStates();
    }
    catch (ThinException te)
    {
      te.printStackTrace();
    }
    return sTmp;
  }

  public String getCurrentSavedStateID() throws ThinException
  {
    return m_handler.getStateManager().getCurrentSavedStateID();
  }

  public String getCurrentTransientStateID() throws ThinException
  {
    return m_handler.getStateManager().getCurrentTransientStateID();
  }
  
  public HttpServletRequest getServletRequest()
  {
    // returns null while the handler has no page context
    if (m_handler.getPageContext() == null)
    {
      return null;
    }
    
    return (HttpServletRequest) (m_handler.getPageContext().getRequest());
  }


  public ObjectManager getObjectManager()
  {
    return m_handler.getObjectManager();
  }
  
  public void postEventDiscoProcessing(ForwardManager fwdMgr) throws Exception
  {
      super.postEventDiscoProcessing(fwdMgr);
  } 

  boolean checkProgressId(PageContext pc)
  {
     // Takes the request and response from the page context and casts them to their HTTP types
     // before delegating.
     return super.checkProgressId((HttpServletRequest)pc.getRequest(), (HttpServletResponse) pc.getResponse());
  } 
  
  /**
   * The default page to use for the Lov
   */
    public String getDefaultLovContainerPage()
	{
        // For example, with context path "/app" this returns "/app/cabo/bi/jsp/lov.jsp"; with no
        // request or a null context path it returns "/cabo/bi/jsp/lov.jsp".
        if (getServletRequest() != null && getServletRequest().getContextPath() != null)
    		return getServletRequest().getContextPath() + "/cabo/bi/jsp/lov.jsp";
        else
            return "/cabo/bi/jsp/lov.jsp";
	}

    public String getDefaultFindMemberPage()  {
        if (getServletRequest() != null && getServletRequest().getContextPath() != null)
            return getServletRequest().getContextPath() + "/cabo/bi/jsp/findMember.jsp";
        else
            return "/cabo/bi/jsp/findMember.jsp";
    }

    public String getDefaultPrinterFriendlyViewPage()  {
        if (getServletRequest() != null && getServletRequest().getContextPath() != null)
            return getServletRequest().getContextPath() + "/cabo/bi/jsp/printerFriendly.jsp";
        else
            return "/cabo/bi/jsp/printerFriendly.jsp";
    }

    public String getDefaultCrosstabOptionsPage()  {
        if (getServletRequest() != null && getServletRequest().getContextPath() != null)
            return getServletRequest().getContextPath() + "/cabo/bi/jsp/crosstabOptions.jsp";
        else
            return "/cabo/bi/jsp/crosstabOptions.jsp";
    }

    public String getDefaultGraphOptionsPage()  {
        if (getServletRequest() != null && getServletRequest().getContextPath() != null)
            return getServletRequest().getContextPath() + "/cabo/bi/jsp/graphOptions.jsp";
        else
            return "/cabo/bi/jsp/graphOptions.jsp";
    }


    /**
     * With a request present, returns null unless advanced formatting is allowed; without one, the
     * bare path is returned whatever the flag says.
     */
    public String getDefaultFormatCustomizerPage()  {
        if (getServletRequest() != null && getServletRequest().getContextPath() != null)
            return isAllowAdvancedFormatting()? getServletRequest().getContextPath() + "/cabo/bi/jsp/formatCustomizer.jsp" : null;
        else
            return "/cabo/bi/jsp/formatCustomizer.jsp";
    }

    public String getDefaultPresentationBuilderPage()  {
        // Same rule as the format customizer page, gated here by isAllowCreatePresentation.
        if (getServletRequest() != null && getServletRequest().getContextPath() != null)
            return isAllowCreatePresentation() ? getServletRequest().getContextPath() + "/cabo/bi/jsp/presentationBuilder.jsp" : null;
        else
            return "/cabo/bi/jsp/presentationBuilder.jsp";
    }
    
    /**
    * Writes the message to standard output when writing to the log is enabled.
    */
    public void  writeToLog(String message)
    {
        if (isEnableWriteToLog())
          System.out.println(message);
    }
    
    public int getType()
    {
        return 1;    
    }
    /**
     * One handler per session instance, created when the instance is built; every delegating
     * method above reads it.
     */
    private TagRequestHandler m_handler = new TagRequestHandler();
  
}
