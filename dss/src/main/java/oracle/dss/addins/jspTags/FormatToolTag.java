package oracle.dss.addins.jspTags;

import javax.servlet.jsp.PageContext;

import oracle.dss.addins.thin.common.NodeDef;
import oracle.dss.addins.thin.common.ThinObjectFactory;
import oracle.dss.addins.thin.common.ToolsFactory;

/**
 * The FormatToolTag class represents the Preference tool, which enables the users to configure their presentation
 * format.
 * 
 */
public class FormatToolTag extends BIBaseTag
{
  /**
   * Sets the PresentationTag to use for this object.
   * 
   * @param id
   *          ID of the PresentationTag with which to associate this tool.
   */
  public void setPresentationId(String id)
  {
    m_presentationID = id;
  }

  /**
   * Returns the PresentationTag used by this tool.
   * 
   * @return ID of the PresentationTag pointed to by this tool.
   */
  public String getPresentationId()
  {
    return m_presentationID;
  }

  /**
   *  Sets the ID of the format customizer used by this tool.
   */
  public void setFormatCustomizerId(String id)
  {
    m_formatCustomizerID = id;
  }

  /**
   *  Returns the ID of the format customizer used by this tool.
   */
  public String getFormatCustomizerId()
  {
    return m_formatCustomizerID;
  }

  /**
   *  Sets the url of the Customizer page that will be used to perform a callback on the consumer.
   */
  public void setFormatCustomizerPage(String page)
  {
    m_formatCustomizerPage = page;
  }
  /**
   *  Returns the url of the Customizer page that will be used to perform a callback on the consumer.
   */
  public String getFormatCustomizerPage()
  {
    return m_formatCustomizerPage;
  }
  /**
   * Only attributes that are set are written, so an unset presentation, customizer page or
   * customizer id leaves its key absent.
   */
  public NodeDef createNodeDef()
  {
    NodeDef def = new NodeDef();
    def.setId(getId());
    def.setLocalName("formatToolDef");
    if (m_presentationID != null)
      def.setProperty("presentationId", m_presentationID);
    if(m_formatCustomizerPage != null)
      def.setProperty("formatCustomizerPage", m_formatCustomizerPage);
    if(m_formatCustomizerID != null)
      def.setProperty("formatCustomizerId", m_formatCustomizerID);
    return def;
  }

  /**
   * Both the definition and the factory are built fresh on each call, so they reflect the
   * attributes current at that moment.
   */
  public Object createThinObject() throws Exception
  {
    NodeDef def = createNodeDef();
    ThinObjectFactory factory = createFactory();
    return factory.createBIThinObject(def, getBIApplication());
  }
  public ThinObjectFactory createFactory()
  {
    return new ToolsFactory();
  }
  /**
   * Rebuilds the full definition from the current attributes and hands it to a new ToolsFactory.
   * Creation and post-initialization therefore see the same properties.
   */
  public void postInitialize(PageContext ctx) throws Exception
  {
    NodeDef def = createNodeDef();
    ThinObjectFactory factory = createFactory();
    factory.postInitialize(def, getBIApplication());
  }
  /**
   * Clears all member variables in this tag and child classes. Normally the m_thinObject field is not cleared since
   * this is used by BIBaseTag to determine if life cycle methods should be called. Doing the clearing
   * in the <code>clearMemberVariables</code> of the individual tag ensures that the member variables are cleared and
   * that BIBaseTag works correctly.
   */
  void clearMemberVariables()
  {
    // Resets all three attributes so a reused handler starts without the previous presentation or
    // customizer.
    m_presentationID = null;
    m_formatCustomizerPage = null;
    m_formatCustomizerID = null;
  }

  private String m_presentationID;
  private String m_formatCustomizerPage;
  private String m_formatCustomizerID;
}
