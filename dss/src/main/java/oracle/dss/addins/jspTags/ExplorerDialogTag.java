/*
 * Builds the explorer dialog's thin object: createThinObject lazily creates a
 * BaseExplorerDialogHandler bound to this tag's id and application, then hands it a NodeDef
 * holding only the id and the "explorerDialogDef" local name. clearMemberVariables drops the
 * handler so the next call builds a new one.
 */
package oracle.dss.addins.jspTags;

import oracle.dss.addins.thin.common.BaseExplorerDialogHandler;
import oracle.dss.addins.thin.common.BaseThinBeanHandler;
import oracle.dss.addins.thin.common.NodeDef;

public class ExplorerDialogTag extends BIBaseHandlerTag
{
  BaseExplorerDialogHandler m_handler;

  public boolean preHandleEvent()
  {
    return false;
  }

  public BaseThinBeanHandler createHandler()
  {
    if(m_handler == null)
    {
      m_handler = new BaseExplorerDialogHandler();
      m_handler.setTarget(getId());
      m_handler.setBIApplication(getBIApplication());
    }
    return m_handler;
  }

  public NodeDef createNodeDef()
  {
    NodeDef nodeDef = new NodeDef();
    nodeDef.setId(getId());
    nodeDef.setLocalName(getLocalName());

    return nodeDef;
  }

  public Object createThinObject() throws Exception
  {
    if(m_handler == null)
    {
      // createHandler stores the new handler in m_handler itself, so its return value can be
      // ignored here.
      createHandler();
    }
    NodeDef nodeDef = createNodeDef();
    return m_handler.createBIThinObject(nodeDef, getBIApplication());
  }

  /**
   * Clear the tag member variables
   */
  public void clearMemberVariables()
  {
    m_handler = null;
  }

  /**
   * Gets the local name of the def
   */
  protected String getLocalName()
  {
    return "explorerDialogDef";
  }
}
