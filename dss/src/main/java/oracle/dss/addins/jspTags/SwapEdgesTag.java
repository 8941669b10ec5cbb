package oracle.dss.addins.jspTags;

import oracle.dss.addins.thin.common.NodeDef;
import oracle.dss.addins.thin.common.SwapEdgeFactory;
import oracle.dss.addins.thin.common.ThinObjectFactory;

/**
 * The swap edges bean definition
 *
 **/
public class SwapEdgesTag extends BIBaseTag implements DataObjectTag
{
  // identifier of the presentation
  private String m_presentationId;

  // first edge to swap
  private String m_firstEdge;

  // second edge to swap
  private String m_secondEdge;

  // place text attribute
  private String m_text;

  /**
   * Set the presentationId
   * @param presentationId - presentationId to be set
   */
  public void setPresentationId(String presentationId)
  {
    m_presentationId = presentationId;
  }

  /**
   * Get the presentationId
   * @return presentationId
   */
  public String getPresentationId()
  {
    return m_presentationId;
  }

  /**
   * Set the first edge
   * @param firstEdge
   */
  public void setFirstEdge(String firstEdge)
  {
    m_firstEdge = firstEdge;
  }

  /**
   * Get the first edge
   * @return the first edge
   */
  public String getFirstEdge()
  {
    return m_firstEdge;
  }

  /**
   * Set the second edge
   * @param secondEdge
   */
  public void setSecondEdge(String secondEdge)
  {
    m_secondEdge = secondEdge;
  }

  /**
   * Get the second edge
   * @return the second edge
   */
  public String getSecondEdge()
  {
    return m_secondEdge;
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
   * Create the node def for this tag
   * @return the NodeDef
   */
  public NodeDef createNodeDef()
  {
    // As in SwapDimensionsTag, only attributes that were set become properties.
    NodeDef nodeDef = new NodeDef();

    // The id is copied only when present.
    if(getId() != null)
    {
      nodeDef.setId(getId());
    }

    // The local name is set after the id here, the reverse of SwapDimensionsTag; both values are
    // independent of each other.
    nodeDef.setLocalName(getLocalName());

    if(getText() != null)
    {
      nodeDef.setProperty("text", getText());
    }

    if(getPresentationId() != null)
    {
      nodeDef.setProperty("presentationId", getPresentationId());
    }

    if(getFirstEdge() != null)
    {
      nodeDef.setProperty("firstEdge", getFirstEdge());
    }

    if(getSecondEdge() != null)
    {
      nodeDef.setProperty("secondEdge", getSecondEdge());
    }

    return nodeDef;
  }

  /**
   * Create the thin object and return the Javascript bean
   * @return the Javascript bean for the tag
   */
  public Object createThinObject() throws Exception
  {
    NodeDef nodeDef = createNodeDef();
    // A new SwapEdgeFactory is made on each call; nothing is cached on the tag.
    ThinObjectFactory factory = createFactory();
    return factory.createBIThinObject(nodeDef, getBIApplication());
  }

  /**
   * Create the thin object factory
   * @return SwapEdgeFactory
   */
  public ThinObjectFactory createFactory()
  {
    return new SwapEdgeFactory();
  }

  /**
   * Get the local name of the tag.
   * @return swapEdgesDef
   */
  protected String getLocalName()
  {
    // Changing this value changes the definition name the factory receives.
    return "swapEdgesDef";
  }

  /**
   * Reports the tag as not stateful, matching SwapDimensionsTag.
   */
  public boolean isStateful()
  {
    return false;
  }

  void clearMemberVariables()
  {
    // All four attributes are cleared so a reused tag starts empty.
    m_presentationId = null;
    m_firstEdge = null;
    m_secondEdge = null;
    m_text = null;
  }
}
