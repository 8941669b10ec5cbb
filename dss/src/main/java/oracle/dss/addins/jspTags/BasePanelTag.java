/*
 * An abstract JSP tag for panels that hands thin-object creation to one lazily built
 * BasePanelHandler targeting the tag's id. Subclasses supply only the node's local name;
 * preHandleEvent always returns false and postInitialize does nothing.
 */
package oracle.dss.addins.jspTags;

import javax.servlet.jsp.PageContext;

import oracle.dss.addins.thin.common.BasePanelHandler;
import oracle.dss.addins.thin.common.BaseThinBeanHandler;
import oracle.dss.addins.thin.common.NodeDef;

public abstract class BasePanelTag extends BIBaseHandlerTag
{
  protected BasePanelHandler m_helper;

  public boolean preHandleEvent()
  {
    return false;
  }

  public BaseThinBeanHandler createHandler()
  {
    // The handler is built once and reused until clearMemberVariables nulls it; the BI application
    // and target are captured when it is built.
    if (m_helper == null)
    {
      m_helper = new BasePanelHandler();
      m_helper.setBIApplication(getBIApplication());
      m_helper.setTarget(getId());
    }
    return m_helper;
  }

  public NodeDef createNodeDef()
  {
    NodeDef node = new NodeDef();
    node.setLocalName(getLocalName());

    node.setId(getId());

    // The scope property is set only when a scope is present.
    if (null != getScope())
      node.setProperty("scope", getScope());
    return node;
  }

  public Object createThinObject()
    throws Exception
  {
    if (m_helper == null)
    {
      m_helper = ((BasePanelHandler)createHandler());
    }
    NodeDef node = createNodeDef();
    return m_helper.createBIThinObject(node, getBIApplication());
  }

  protected abstract String getLocalName();

  public void postInitialize(PageContext pageContext)
    throws Exception
  {
  }

  void clearMemberVariables()
  {
    m_helper = null;
  }
}
