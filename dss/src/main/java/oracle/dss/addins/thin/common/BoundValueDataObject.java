/*
 * Exposes page title and message type bound values as a data object keyed by "title" and
 * "messageType". Both are resolved against a rendering context that can be found from a stored JSP
 * page context.
 */
package oracle.dss.addins.thin.common;

import javax.servlet.jsp.PageContext;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.dss.addins.jspTags.ThinPageSession;
import oracle.dss.thin.beans.pageLayout.PageMessageTypeBoundValue;
import oracle.dss.thin.beans.pageLayout.PageTitleBoundValue;

/**
 * A place holder for get/set page title DataObject
 */
public class BoundValueDataObject implements DataObject, JspDataObject
{
  public BoundValueDataObject(PageTitleBoundValue title, PageMessageTypeBoundValue msgType, PageContext pageContext)
  {
    m_pageTitle = title;
    m_msgType = msgType;
    m_pageContext = pageContext;
  }

  public BoundValueDataObject(PageTitleBoundValue title, PageMessageTypeBoundValue msgType)
  {
    m_pageTitle = title;
    m_msgType = msgType;
  }

  public void setPageContext(PageContext context)
  {
    m_pageContext = context;
  }

  public Object selectValue(RenderingContext rc, Object object)
  {
    // A null context, as passed by getTitle and getMessageType, is replaced by the page session's
    // rendering context when a page context is set. If there is no page session, the result is
    // null.
    if( rc == null && m_pageContext != null )
    {
      ThinPageSession _pageSession = ThinPageSession.getThinPageSession(m_pageContext);
      if( null == _pageSession ) return null;
      rc = _pageSession.getRenderingContext();
    }

    // Keys other than title and messageType yield null, and a null key fails at this call.
    if( object.equals("title"))
      return m_pageTitle.getValue(rc);

    if( object.equals("messageType"))
      return m_msgType.getValue(rc);

    return null;
  }

  PageTitleBoundValue m_pageTitle;
  PageMessageTypeBoundValue m_msgType;

  PageContext m_pageContext;

  /** retrieve the page title */
  public Object getTitle()
  {
    return selectValue(null, "title");
  }

  /** retrieve the page message type */
  public Object getMessageType()
  {
    return selectValue(null, "messageType");
  }

}
