/*
 * Builds a submit-components object through BaseSubmitComponentsFactory from a NodeDef that
 * carries the tag id, the scope and an optional listIds string. The factory is created lazily and
 * kept in m_factory, so createThinObject and postInitialize share one instance per tag.
 * preHandleEvent returns false, which holds creation back until createThinObject is called.
 */
package oracle.dss.addins.jspTags;

import javax.servlet.jsp.PageContext;

import oracle.dss.addins.thin.common.BaseSubmitComponentsFactory;
import oracle.dss.addins.thin.common.NodeDef;
import oracle.dss.addins.thin.common.ThinObjectFactory;

/** 
 * The JSP tag definition for the submitComponents bean.
 *
 **/
public class SubmitListsTag extends BIBaseTag
{
  private String _ids;
  protected ThinObjectFactory m_factory;

  public String getListIds()
  {
    return _ids;
  }

  public void setListIds(String ids)
  {
    _ids = ids;
  }

  /** 
   * This just tells the BI tags to not call the factory createThinObject until later.
   **/
  public boolean preHandleEvent()
  {
    return false;
  }

  /***
   * Instantiate the factory for this tag.
   **/
  public ThinObjectFactory createFactory()
  {
    return new BaseSubmitComponentsFactory();
  }

  public NodeDef createNodeDef()
  {
    NodeDef nodeDef = new NodeDef();
    nodeDef.setId(getId());
    nodeDef.setProperty("scope", getScope());
    // listIds is set only when given, while scope is always set, even when it is null.
    if (_ids != null)
    {
      nodeDef.setProperty("listIds", _ids);
    }
    return nodeDef;
  }

  public Object createThinObject() throws Exception
  {
    if (m_factory == null)
    {
      m_factory = createFactory();
    }
    return m_factory.createBIThinObject(createNodeDef(), getBIApplication());
  }

  public void postInitialize(PageContext pageCtx) throws Exception
  {
    if (m_factory == null)
    {
      m_factory = createFactory();
    }
    NodeDef nodeDef = createNodeDef();
    m_factory.postInitialize(nodeDef, getBIApplication());
  }

  void clearMemberVariables()
  {
    // m_factory is not reset here, so a reused tag instance keeps its factory.
    _ids = null;
  }
}
