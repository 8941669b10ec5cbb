package oracle.dss.addins.jspTags;

import javax.servlet.jsp.PageContext;

import oracle.dss.addins.thin.common.NodeDef;
import oracle.dss.addins.thin.common.ThinObjectFactory;
import oracle.dss.addins.thin.common.ToolsFactory;

/**
 * Implements access to a Rotate Tool.
 */
public class RotateToolTag extends BIBaseTag
{
  /**
   * Presentation ID
   *
   * @param pId string containing value for the presentationId
   */
  public void setPresentationId(String pId)
  {
    m_presentationID = pId;
  }

  /**
   * returns the presentation id
   */
  public String getPresentationId()
  {
    return m_presentationID;
  }

  /**
   * Implementation of createNodeDef.
   *
   * @return NodeDef Fully set NodeDef for this tag
   */
  public NodeDef createNodeDef()
  {
    NodeDef node = new NodeDef();
    node.setId(getId());
    node.setLocalName("rotateToolDef");
    // Written even when null, so the node always has a presentationId entry.
    node.setProperty("presentationId", m_presentationID);
    return node;
  }

  /**
   * create the Factory.
   *
   * @return Factory
   */
  public ThinObjectFactory createFactory()
  {
    return new ToolsFactory();
  }

  /**
   * implement the createThinObject method.
   *
   * @return Object the Tool object
   */
  public Object createThinObject() throws Exception
  {
    // Each call builds a fresh node and factory. No factory state is shared with postInitialize.
    NodeDef node = createNodeDef();
    ThinObjectFactory factory = createFactory();
    Object o = factory.createBIThinObject(node, getBIApplication());
    return o;
  }

  /**
   * implement the postInitialize method.
   *
   * @param pContext PageContext: we don't need this
   */
  public void postInitialize(PageContext pContext) throws Exception
  {
    // The page context is not used. A new factory and a node rebuilt from the current attributes
    // drive post-initialization.
    createFactory().postInitialize(createNodeDef(), getBIApplication());
  }

  /**
   * Clears the presentation id so a reused tag instance starts without one.
   */
  void clearMemberVariables()
  {
    m_presentationID = null;
  }

  private String   m_presentationID;    // Presentation ID this tag is associated to.
}
