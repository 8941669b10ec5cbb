/*
 * Builds a toolbar thin object for a JSP page by turning the tag's attributes into a NodeDef and
 * handing it to a ToolbarFactory. createThinObject and postInitialize each create a new factory
 * and a new NodeDef from the current fields, so both steps describe the same toolbar only if the
 * setters are not called in between. clearMemberVariables returns every field to its initial
 * value.
 */
package oracle.dss.addins.jspTags;

import javax.servlet.jsp.PageContext;

import oracle.dss.addins.thin.common.NodeDef;
import oracle.dss.addins.thin.common.ThinObjectFactory;
import oracle.dss.addins.thin.common.ToolbarFactory;

public class ToolbarTag extends BIBaseTag
{
  private String m_presentationID = null;
  private String m_formatCustomizerID = null;
  private String m_formatCustomizerPage = null;
  private String m_partialTargets = null;

  private boolean m_bNewInstance = false;

  public ToolbarTag()
  {
  }

  public void setPresentationId(String presID)
  {
    m_presentationID = presID;
  }

  public String getPresentationId()
  {
    return m_presentationID;
  }

  public void setFormatCustomizerId(String id)
  {
    m_formatCustomizerID = id;
  }

  public String getFormatCustomizerId()
  {
    return m_formatCustomizerID;
  }

  public void setFormatCustomizerPage(String page)
  {
    m_formatCustomizerPage = page;
  }

  public String getFormatCustomizerPage()
  {
    return m_formatCustomizerPage;
  }

  // Tag Methods
  public Object createThinObject() throws Exception
  {
    NodeDef nodeDef = createNodeDef();
    // The factory receives the BI application from the base tag along with the node definition
    // built from this tag's fields.
    return createFactory().createBIThinObject(nodeDef, getBIApplication());
  }

  public ThinObjectFactory createFactory()
  {
    return new ToolbarFactory();
  }

  public NodeDef createNodeDef()
  {
    NodeDef nodeDef = new NodeDef();
    nodeDef.setId(getId());

    // Only attributes that were set become properties; an unset one leaves its property absent
    // instead of stored as null.
    if(m_presentationID != null)
      nodeDef.setProperty("presentationId", m_presentationID);

    if(m_formatCustomizerPage != null)
      nodeDef.setProperty("formatCustomizerPage", m_formatCustomizerPage);

    if(m_formatCustomizerID != null)
      nodeDef.setProperty("formatCustomizerId", m_formatCustomizerID);

    return nodeDef;
  }

  public void postInitialize(PageContext pageContext)
    throws Exception
  {
    ThinObjectFactory factory = createFactory();
    NodeDef nodeDef = createNodeDef();
    factory.postInitialize(nodeDef, getBIApplication());
  }

  void clearMemberVariables()
  {
    m_presentationID = null;
    m_formatCustomizerID = null;
    m_formatCustomizerPage = null;
    m_bNewInstance = false;
    m_partialTargets = null;
  }
}
