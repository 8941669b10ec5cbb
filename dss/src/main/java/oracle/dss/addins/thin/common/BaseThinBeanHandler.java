/*
 * Base for handlers that react to request events through handleEvent and keep a target id and the
 * application they work in. It also checks whether a page reference stays on the current server.
 */
package oracle.dss.addins.thin.common;

import java.net.URI;
import java.net.URISyntaxException;

import oracle.dss.thin.beans.QueryParameterProvider;

/**
 * base class for bean handler subclasses
 */
abstract public class BaseThinBeanHandler extends ThinObjectFactory implements Cloneable
{
  protected BaseThinBeanHandler()
  {
  }

  /**
   * Used for child handler
   * @param target
   */
  public void setTarget(String target)
  {
    _target = target;
  }

  /**
   * Used for child handler
   * @return target
   */
  public String getTarget()
  {
    return _target;
  }

  public abstract int handleEvent(QueryParameterProvider qp) throws Exception;

  public void setBIApplication(BIBaseApplication biApp)
  {
    _application = biApp;
  }

  public BIBaseApplication getBIApplication()
  {
    return _application;
  }

  protected String getLocalPage(String page)
  {
    if (page == null)
      return null;
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < page.length(); i++)
    {
      char c = page.charAt(i);
      // Spaces and control characters are dropped first, so padding cannot hide a scheme or a
      // leading double slash.
      if (c > ' ')
        sb.append(c);
    }
    String url = sb.toString().replace('\\', '/');
    int i = 0;
    // Scans to the first of ':/?#'; only a colon there marks a scheme. A page with an ftp scheme
    // returns null, and a plain relative path is returned unchanged.
    while (i < url.length() && ":/?#".indexOf(url.charAt(i)) < 0)
      i++;
    boolean hasScheme = i < url.length() && url.charAt(i) == ':';
    if (!hasScheme && !url.startsWith("//"))
      return page;
    if (hasScheme)
    {
      String scheme = url.substring(0, i).toLowerCase();
      if (!scheme.equals("http") && !scheme.equals("https"))
        return null;
    }
    if (getBIApplication().getServletRequest() == null)
      return null;
    try
    {
      // Absolute and scheme-relative pages are kept only if their host matches the request's
      // server name, ignoring case. An unparsable URI or a missing servlet request gives null.
      String host = new URI(url).getHost();
      String serverName = getBIApplication().getServletRequest().getServerName();
      return (host != null && host.equalsIgnoreCase(serverName)) ? page : null;
    }
    catch (URISyntaxException e)
    {
      return null;
    }
  }

  /**
   * return a copy of itself
   * @return BaseThinBeanHandler
   */
  public Object clone()
  {
    try
    {
      // Object.clone copies shallowly, so the copy shares the same application object. On failure
      // the stack trace is printed and null is returned.
      return super.clone();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
    return null;
  }

  protected String _target;
  protected BIBaseApplication _application;
}
