/*
 * Describes a view-type tool for a JSP page: the tag id and presentation id go into a NodeDef with
 * local name "viewTypeToolDef", which a ToolsFactory uses both to create the thin object and later
 * to post-initialize it.
 */
package oracle.dss.addins.jspTags;

import javax.servlet.jsp.PageContext;

import oracle.dss.addins.thin.common.NodeDef;
import oracle.dss.addins.thin.common.ThinObjectFactory;
import oracle.dss.addins.thin.common.ToolsFactory;

public class ViewTypeTag extends BIBaseTag
{
  private String m_presentationId;

  public void setPresentationId(String id)
  {
    m_presentationId = id;
  }

  public String getPresentationId()
  {
    return m_presentationId;
  }

  public NodeDef createNodeDef()
  {
    NodeDef  nodeDef = new NodeDef()  ;
    nodeDef.setId(this.getId());
    nodeDef.setLocalName("viewTypeToolDef");
    // Set even when no presentation id was given, so the property may hold null, unlike
    // ToolbarTag, which skips null values.
    nodeDef.setProperty("presentationId", this.m_presentationId);

    return nodeDef;
  }

  public Object createThinObject() throws Exception
  {
    NodeDef nodeDef = createNodeDef();
    return createFactory().createBIThinObject(nodeDef, getBIApplication());
  }

  public ThinObjectFactory createFactory()
  {
    return new ToolsFactory();
  }

  public void postInitialize(PageContext pageContext) throws Exception
  {
    ThinObjectFactory factory = createFactory();
    NodeDef nodeDef = createNodeDef();
    factory.postInitialize(nodeDef, getBIApplication());
  }

  void clearMemberVariables()
  {
    m_presentationId = null;
  }

}
