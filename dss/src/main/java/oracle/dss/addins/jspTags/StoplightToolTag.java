package oracle.dss.addins.jspTags;

import javax.servlet.jsp.PageContext;

import oracle.dss.addins.thin.common.NodeDef;
import oracle.dss.addins.thin.common.ThinObjectFactory;
import oracle.dss.addins.thin.common.ToolsFactory;

/**
 * Tag for the stoplight tool. It builds a "stoplightToolDef" definition carrying an optional
 * presentation id and format customizer page and id.
 */
public class StoplightToolTag extends BIBaseTag 
{
  // The unique Id of the presentation which is used for graph selection 
  // in toolbar.
  private String m_presentationID;

  // Format Customizer URL and ID set as attributes of the tag 
  private String m_formatCustomizerPage;
  private String m_formatCustomizerID;
  
  public void setPresentationId(String presentationID)
  {
    m_presentationID = presentationID;
  }

  public String getPresentationId()
  {
    return m_presentationID;
  }

  public void setFormatCustomizerId(String cutomizerID)
  {
    m_formatCustomizerID = cutomizerID;
  }
  
  public String getFormatCustomizerId()
  {
    return m_formatCustomizerID;
  }
  
  public void setFormatCustomizerPage(String customizerUrl)
  {
    m_formatCustomizerPage = customizerUrl;
  }
  
  public String getFormatCustomizerPage()
  {
    return m_formatCustomizerPage;
  }  

  public NodeDef createNodeDef()
  {
    NodeDef nodeDef = new NodeDef();
    nodeDef.setId(getId());
    nodeDef.setLocalName("stoplightToolDef");

    // Each attribute is added only when set, so an absent attribute stays out of the definition.
    if (m_presentationID != null)
    {
      nodeDef.setProperty("presentationId", m_presentationID);
    }
    
    if (m_formatCustomizerPage != null)
    {
      nodeDef.setProperty("formatCustomizerPage", m_formatCustomizerPage);
    }
    
    if (m_formatCustomizerID != null)
    {
      nodeDef.setProperty("formatCustomizerId", m_formatCustomizerID);
    }    
    return nodeDef;
  }
  
  /**
   * Returns a Bean object representing stoplight tool 
   */
  public Object createThinObject() throws Exception
  {
    NodeDef stoplightTag = createNodeDef();
    // ToolsFactory is constructed directly rather than through createFactory, so a subclass
    // overriding createFactory does not change this path.
    ThinObjectFactory factory = new ToolsFactory();
    Object obj = factory.createBIThinObject(stoplightTag,getBIApplication());
    return obj;
  }
  
  /**
   * @see BIBaseTag#createFactory
   */
  public ThinObjectFactory createFactory()
  {
    return new ToolsFactory();
  }
  
  /**
   * this is common thin object factory encapsulates 
   * the creation of thin object.
   * @see BIBaseTag#postInitialize
   */
  public void postInitialize(PageContext pageCtx) throws Exception
  {
    NodeDef nodeDef = createNodeDef();

    // Also bypasses createFactory; see createThinObject.
    ThinObjectFactory factory = new ToolsFactory();
    factory.postInitialize(nodeDef,getBIApplication());
  }
  
  void clearMemberVariables()
  {
    m_presentationID       = null;
    m_formatCustomizerPage = null;
    m_formatCustomizerID   = null;
  }
}
