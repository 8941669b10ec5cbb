/*
 * Result callback that sends the user to a URL. The request's "partial" parameter decides between
 * a normal forward and a partial-page redirect. A partial request on a BIThinSession gets a forced
 * redirect through the UIX rendering context; any other partial request uses a helper forward with
 * the flag set to false.
 */
package oracle.dss.addins.thin.common;

import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.PageContext;

import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.partial.PartialPageUtils;
import oracle.dss.addins.jspTags.BIThinSession;
import oracle.dss.addins.jspTags.TagRequestHandler;
import oracle.dss.addins.thin.beans.ResultCallBack;
import oracle.dss.thin.beans.QueryParameterProvider;

public class AwMethodCallback implements ResultCallBack
{

  BIBaseApplication m_app;

  public AwMethodCallback(BIBaseApplication app)
  {
    m_app = app;
  }

  private boolean isPartialForwarding(QueryParameterProvider sender)
  {
    HttpServletRequest request = sender.getHttpServletRequest();

    String partial = request.getParameter("partial");

    // Only the exact text "true" counts; a missing parameter or any other value means a full
    // forward.
    if ("true".equals(partial))
      return true;
    else
      return false;
  }


  public void forwardPage(QueryParameterProvider sender, String url)
  {

    ForwardHelper helper = new ForwardHelper(m_app);

    // container for the user objects passed to the forward
    Hashtable userObjectsContainer = new Hashtable();

    // if it is not a partial forward - do a regular forward
    if (!isPartialForwarding(sender))
    {
      // The ForwardHelper is given an empty user-object table and true for a non-partial request.
      helper.forwardPage(sender, url, userObjectsContainer, true);
    }else 
    // if it is partial forward, redirect (otherwise use standard forward)
    if (m_app instanceof BIThinSession) {
      BIThinSession thinApp = (BIThinSession)m_app;

      TagRequestHandler handler = thinApp.getRequestHandler();
      PageContext pc =  handler.getPageContext();

      ServletRenderingContext srq = (ServletRenderingContext)pc.findAttribute("__uixRenderingContext");
      try {
        String location =  handler.getHyperlinkURI(url, null);
        // The absolute URL is the context path, a slash and the hyperlink URI; for example "/app"
        // plus "/" plus "page.jsp" gives "/app/page.jsp".
        PartialPageUtils.forceRedirectURL(srq, ((HttpServletRequest)(pc.getRequest())).getContextPath() + "/" + location );
      }catch(Exception e) { }
    }else{
      // Partial request, but the application is not a BIThinSession, so there is no page context
      // to redirect through.
      helper.forwardPage(sender, url, userObjectsContainer, false);
    }
  }

}
