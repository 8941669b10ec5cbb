/*
 * Builds a calculation-builder thin object for a JSP tag. createNodeDef describes it with the tag
 * id, the local name "calcBuilderDef" and the scope when one is set. A BaseCalcBuilderHandler,
 * bound to the application and targeting the tag id, then turns that description into the object.
 */
package oracle.dss.addins.jspTags;

import oracle.dss.addins.thin.common.BaseCalcBuilderHandler;
import oracle.dss.addins.thin.common.BaseThinBeanHandler;
import oracle.dss.addins.thin.common.NodeDef;

public class CalcBuilderTag extends BIBaseHandlerTag
{

  public boolean preHandleEvent()
  {
    return false;
  }

  public NodeDef createNodeDef()
  {
    NodeDef nodeDef = new NodeDef();
    nodeDef.setId(getId());
    nodeDef.setLocalName("calcBuilderDef");
    if (getScope() != null)
      nodeDef.setProperty("scope", getScope());
    return nodeDef;
  }

  public BaseThinBeanHandler createHandler()
  {
    // The handler is made once and reused until clearMemberVariables drops it.
    if (m_handler == null)
    {
      m_handler = new BaseCalcBuilderHandler();
      m_handler.setBIApplication(getBIApplication());
      m_handler.setTarget(getId());
    }
    return m_handler;
  }

  public Object createThinObject() throws Exception
  {
    if (m_handler == null)
      m_handler = (BaseCalcBuilderHandler) createHandler();

    // A fresh node definition is built on every call, so attribute changes since the last call are
    // picked up.
    return m_handler.createBIThinObject(createNodeDef(), getBIApplication()); 
  }

  public void clearMemberVariables()
  {
    m_handler = null;
  }

  BaseCalcBuilderHandler m_handler;
}
