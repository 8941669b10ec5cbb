/*
 * Builds a thin object for creating a presentation. The optional attributes go into a NodeDef
 * named by getLocalName, and a new PresentationBuilderButtonFactory turns that NodeDef into the
 * object.
 */
package oracle.dss.addins.jspTags;

import oracle.dss.addins.thin.common.NodeDef;
import oracle.dss.addins.thin.common.PresentationBuilderButtonFactory;
import oracle.dss.addins.thin.common.ThinObjectFactory;

public class CreatePresentationTag extends BIBaseTag implements DataObjectTag
{
  /**
   * Stores the value as the presentationId property, despite the parameter name.
   */
  public void setPresentationId(String presentationBuilderID)
  {
    m_presentationId = presentationBuilderID;
  }

  public String getPresentationId()
  {
    return m_presentationId;
  }
  
  public void setPresentationBuilderPage(String presentationBuilderPage)
  {
    m_presentationBuilderPage = presentationBuilderPage;
  }

  public String getPresentationBuilderPage()
  {
    return m_presentationBuilderPage;
  }

  public void setPresentationBuilderId(String presentationBuilderID)
  {
    m_presentationBuilderId = presentationBuilderID;
  }

  public String getPresentationBuilderId()
  {
    return m_presentationBuilderId;
  }
  
  /**
   * Stored in m_analyzePage and emitted as "presentationPage".
   */
  public void setPresentationPage(String analyzePage)
  {
    m_analyzePage = analyzePage;
  }

  public String getPresentationPage()
  {
    return m_analyzePage;
  }

  public void setStartingFolder(String startingFolder)
  {
    m_startingFolder = startingFolder;
  }
  
  public String getStartingFolder()
  {
    return m_startingFolder;
  }

  public void setViewType( String viewType )
  {
    m_viewType = viewType;
  }
  
  public String getViewType()
  {
    return m_viewType;
  }

  public void setText(String text)
  {
    m_text = text;
  }

  public String getText()
  {
    return m_text;
  }

  /**
   * The id is added only when present, and the local name comes from the overridable getLocalName.
   */
  public NodeDef createNodeDef()
  {
    NodeDef nodeDef = new NodeDef();
    if (this.getId() != null)
      nodeDef.setId(this.getId());

    nodeDef.setLocalName(this.getLocalName());

    if( m_text != null )
      nodeDef.setProperty("text", m_text);
    if(m_presentationId != null)
      nodeDef.setProperty("presentationId", m_presentationId);
    if(m_presentationBuilderPage != null)
      nodeDef.setProperty("presentationBuilderPage", m_presentationBuilderPage);
    if(m_presentationBuilderId != null)
      nodeDef.setProperty("presentationBuilderId", m_presentationBuilderId);
    if(m_startingFolder != null)
      nodeDef.setProperty("startingFolder", m_startingFolder);
    if( m_viewType != null )
      nodeDef.setProperty("viewType", m_viewType);
    if( m_analyzePage != null )
      nodeDef.setProperty("presentationPage", m_analyzePage);

    return nodeDef;
  }

  /**
   * A new factory is made on each call; nothing is cached between calls.
   */
  public Object createThinObject() throws Exception
  {
    createNodeDef();
    ThinObjectFactory factory = createFactory();
    return factory.createBIThinObject(createNodeDef(),  getBIApplication());
  }
  
  public ThinObjectFactory createFactory()
  {
    return new PresentationBuilderButtonFactory();
  }

  public boolean isStateful()
  {
    return false;
  }
  
  /**
   * Text is reset to an empty string rather than null, so after a reset createNodeDef still emits
   * "text" with the value "".
   */
  void clearMemberVariables()
  {
    m_analyzePage = null;
    m_presentationId = null;
    m_presentationBuilderPage = null;
    m_presentationBuilderId = null;
    m_startingFolder = null;
    m_viewType = null;
    m_text = "";
  }
  
    /**
     * Subclasses override this to change the definition name that createNodeDef writes.
     */
    protected String getLocalName()
    {
        return "createPresentationDef";
    }
    
  private String m_analyzePage;
  private String m_presentationId;
  private String m_presentationBuilderPage;
  private String m_presentationBuilderId;
  private String m_startingFolder;
  private String m_viewType;
  private String m_text;
}
