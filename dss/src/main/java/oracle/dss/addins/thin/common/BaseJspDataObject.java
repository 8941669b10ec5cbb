package oracle.dss.addins.thin.common;

import java.util.HashMap;
import java.util.Set;

import javax.servlet.jsp.PageContext;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.dss.addins.jspTags.ThinPageSession;

/**
 * This represents the data objects required by the JSP for a given thin bean
 * object instance.
 */
public class BaseJspDataObject extends HashMap implements DataObject, JspDataObject, DataObjectKeys
{
  private PageContext m_pageContext;
  private DataObject m_realDataObject;

  public BaseJspDataObject(DataObject dataObject) {
    m_realDataObject = dataObject;
  }

   public BaseJspDataObject(DataObject dataObject, PageContext pageContext) {
    m_realDataObject = dataObject;
    m_pageContext = pageContext;
  }

  public void setPageContext(PageContext pageContext)
  {
    m_pageContext = pageContext;
  }
  
  /**
   * Null when there is no page context or no page session. The wrapped object then gets a null
   * rendering context.
   */
  protected RenderingContext getRenderingContext()
  {
    ServletRenderingContext  renderingContext = null;
    
    if (null != m_pageContext)
    {
        ThinPageSession pageSession = ThinPageSession.getThinPageSession(m_pageContext);
        if (null != pageSession)
        {
            renderingContext = pageSession.getRenderingContext();
        }
    }
    
    return renderingContext;
  }

  /**
   * The rc argument is ignored. The context comes from the page context instead.
   */
  public Object selectValue(RenderingContext rc, Object id) {
    return m_realDataObject.selectValue(getRenderingContext(),  id);
  }

  /**
   * Map lookups are answered by the wrapped data object.
   */
  public Object get(Object key){
    // Lookups never read the HashMap's own entries, so values stored with put are not returned by
    // get.
    return (m_realDataObject.selectValue(getRenderingContext(),key));
  }

  /**
   * Returns the action list data object if this instance has one.
   * @return If this instance has an action list then this returns it, otherwise null.
   */
  public Object getTargetDataObject(){
    // The instanceof test alone already gives false for a null wrapped object.
    if(null!= m_realDataObject && m_realDataObject instanceof ActionListDataObject){
      return m_realDataObject;
    }
    else{
      return null;
    }
  }

  /**
   * returns the set of additional supported keys for this object. Null is returned if there aren't additional keys.
   *
   * @return Additional supported keys, null if there aren't.
   */
  public Set getAdditionalKeys(){
    if(null!=m_realDataObject && m_realDataObject instanceof DataObjectKeys){
      return ((DataObjectKeys) m_realDataObject).getAdditionalKeys();
    }
    return null;
  }
}
