package oracle.dss.samples.uix;

import javax.servlet.http.HttpSession;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.dss.addins.uix.BajaPageCallback;

/**
 * The page callbacks of the sample XML page uix/sample.uix. Each leaves a request attribute that the page shows.
 */
public class SamplePageCallbacks implements BajaPageCallback
{
  /** The BI session callback (bi:method): counts the requests of this visitor's session. */
  public static void countRequest(BajaContext context, Page page)
  {
    HttpSession session = context.getServletRequest().getSession(true);
    Integer requests = (Integer)session.getAttribute("uixRequests");
    requests = Integer.valueOf(requests == null ? 1 : requests.intValue() + 1);
    session.setAttribute("uixRequests", requests);
    context.getServletRequest().setAttribute("requests", requests);
  }

  /** The pre-rendering callback (bi:instance, made with this constructor): the name of the page being rendered. */
  public void pageCallback(BajaContext context, Page page)
  {
    context.getServletRequest().setAttribute("renderedPage", page.getName());
  }
}
