package oracle.dss.addins.jspTags;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.ServletRequest;
import javax.servlet.jsp.PageContext;

import oracle.dss.addins.thin.common.BIBaseApplication;
import oracle.dss.thin.beans.persistence.ExplorerEvent;
import oracle.dss.thin.beans.persistence.ExplorerListener;
import oracle.dss.thin.servlet.ServletQueryParameterProvider;

/**
 * ExplorerFrameHelper listens for explorerActionPerformed events that need session-based
 * actions (e.g., use frames).
 */
public class ExplorerFrameHelper implements ExplorerListener
{
  protected BIApplication m_application;
  protected String m_explorerDetailFrame;
  protected String m_saveAsFrame;
  protected String m_explorerDetailId;

  public ExplorerFrameHelper()
  {
  }

  public void setBIApplication(BIBaseApplication application)
  {
    // An application of any other type is ignored, and the previous value stays in place; that
    // value is null until one is accepted.
    if(application != null && application instanceof BIApplication)
    {
      m_application = (BIApplication) application;
    }
  }

  public BIApplication getBIApplication()
  {
    return m_application;
  }

  /**
   * Sets the ExplorerDetail frame
   */
  public void setExplorerDetailFrame(String frame)
  {
    m_explorerDetailFrame = frame;
  }

  /**
   * Gets the ExplorerDetail frame
   */
  public String getExplorerDetailFrame()
  {
    return m_explorerDetailFrame;
  }

  /**
   * Sets the ExplorerDetail Id
   */
  public void setExplorerDetailId(String id)
  {
    m_explorerDetailId = id;
  }

  /**
   * Gets the ExplorerDetail Id
   */
  public String getExplorerDetailId()
  {
    return m_explorerDetailId;
  }

  /**
   * Sets the SaveAs frame
   */
  public void setSaveAsFrame(String frame)
  {
    m_saveAsFrame = frame;
  }

  /**
   * Gets the SaveAs frame
   */
  public String getSaveAsFrame()
  {
    return m_saveAsFrame;
  }

  /**
   * Listen for explorer action events
   */
  public void explorerActionPerformed(ExplorerEvent evt)
  {
    String newQueryString = null;

    String action = evt.getAction();
    if(null == action)
    {
      return;
    }

    // Only the select and select-folder actions are handled. Any other action, or a null one,
    // leaves the page context unchanged.
    if(action.equals("bi_select") || action.equals("bi_selFolder"))
    {
      // The frame name and the rebuilt query string are stored in page scope, so they last only
      // for the current page.
      if(m_explorerDetailFrame != null)
      {
        // store the ExplorerDetail frame on the page context
        m_application.getRequestHandler().getPageContext().setAttribute("oracle.dss.addins.jsptag.ExplorerDetailFrame", m_explorerDetailFrame, PageContext.PAGE_SCOPE);

        // calculate a new query string (uses the new parameter)
        newQueryString = getNewQueryString(m_explorerDetailId);

        // store the new query string on the page context
        m_application.getRequestHandler().getPageContext().setAttribute("oracle.dss.addins.jsptag.NewQueryString", newQueryString, PageContext.PAGE_SCOPE);
      }

      if(m_saveAsFrame != null)
      {
        // Readers must use this exact key, spelled "jsptags", unlike the two keys above.
        m_application.getRequestHandler().getPageContext().setAttribute("oracle.dss.addins.jsptags.SaveAsFrame", m_saveAsFrame, PageContext.PAGE_SCOPE);
      }
    }
  }

  // calculates the new query string (inserts detailId)
  protected String getNewQueryString(String detailId)
  {
    // Rebuilds the current request's parameters with the "source" value replaced by detailId. If
    // the request has no source parameter, none is added.
    ServletRequest req = getBIApplication().getRequestHandler().getPageContext().getRequest();
    Enumeration enParams = req.getParameterNames();
    ServletQueryParameterProvider qpp = (ServletQueryParameterProvider) getBIApplication().getRequestHandler().getQueryParameterProvider();
    // Parameter names are compared against the URL-encoded form of "source".
    String srcParam = qpp.getURLEncoder().encodeParameter("source");
    String name;
    String value;
    Hashtable hParams = new Hashtable();
    while(enParams.hasMoreElements())
    {
      name = (String) enParams.nextElement();
      // Only the first value of a repeated parameter is kept; for example, a=1&a=2 becomes a=1.
      value = req.getParameterValues(name)[0];
      if(name.equals(srcParam))
      {
        value = detailId;
      }
      // Hashtable rejects null, so a null detailId throws here when a source parameter is present.
      // Parameter order in the new URI can also differ from the request.
      hParams.put(name, value);
    }
    return getBIApplication().getRequestHandler().getHyperlinkURI(null, hParams);
  }
}
