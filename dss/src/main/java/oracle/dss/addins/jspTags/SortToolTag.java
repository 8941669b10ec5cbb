package oracle.dss.addins.jspTags;

import javax.servlet.jsp.PageContext;

import oracle.dss.addins.thin.common.NodeDef;
import oracle.dss.addins.thin.common.ThinObjectFactory;
import oracle.dss.addins.thin.common.ToolsFactory;

/**
 * The sortToolTag is responsible for sort Tool.
 */
public class SortToolTag extends BIBaseTag
{
  // The unique Id of the presentation which is used for graph selection in toolbar.
  private String m_presentationID;

  /**
   * Sets the unique id of the presentation
   */
  public void setPresentationId(String presentationID)
  {
    m_presentationID = presentationID;
  }

  /**
   * Returns the unique id of the presentation
   */
  public String getPresentationId()
  {
    return m_presentationID;
  }

  /**
   * @return NodeDef the node definition
   */
  public NodeDef createNodeDef()
  {
    NodeDef nodeDef = new NodeDef();
    nodeDef.setId(getId());
    nodeDef.setLocalName("sortToolDef");
    // The presentation id is passed to setProperty even when null. StoplightToolTag skips it in
    // that case.
    nodeDef.setProperty("presentationId", m_presentationID);
    return nodeDef;
  }

  /**
   * Returns a Bean object representing sort  tool
   */
  public Object createThinObject() throws Exception
  {
    NodeDef sortTag = createNodeDef();
    // A new factory is made on each call; no factory state is kept between createThinObject and
    // postInitialize.
    ThinObjectFactory factory = createFactory();
    Object obj = factory.createBIThinObject(sortTag, getBIApplication());
    return obj;
  }

  /**
   * this is common thin object factory encapsulates the creation of thin object.
   */
  public void postInitialize(PageContext pageCtx) throws Exception
  {
    NodeDef nodeDef = createNodeDef();

    // A separate factory instance from the one used in createThinObject.
    ThinObjectFactory factory = createFactory();
    factory.postInitialize(nodeDef, getBIApplication());

  }

  /**
   * Returns the concrete  tool factory type.
   */
  public ThinObjectFactory createFactory()
  {
   return new ToolsFactory();
  }

  void clearMemberVariables()
  {
    // Only this tag's own attribute is reset here; id and scope are handled through the base tag.
    m_presentationID = null;
  }
}
