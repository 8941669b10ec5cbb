package oracle.dss.addins.jspTags;

import oracle.dss.addins.thin.common.NodeDef;
import oracle.dss.addins.thin.common.SwapDimensionFactory;
import oracle.dss.addins.thin.common.ThinObjectFactory;

/**
 * The swap dimensions in an edge tag definition.
 *
 **/
public class SwapDimensionsTag extends BIBaseTag implements DataObjectTag
{
  // identifier of the presentation
  private String m_presentationId;

  // first dimension to swap in the identified edge
  private String m_firstDimension;

  // second dimension to swap in the identified edge
  private String m_secondDimension;

  // edge having dimension to be swapped (row, column or page)
  private String m_withEdge;

  // placetext attribute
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
   * Set the first dimension
   * @param firstDimension
   */
  public void setFirstDimension(String firstDimension)
  {
    m_firstDimension = firstDimension;
  }

  /**
   * Get the first dimension
   * @return the first dimension
   */
  public String getFirstDimension()
  {
    return m_firstDimension;
  }

  /**
   * Set the second dimension
   * @param secondDimension
   */
  public void setSecondDimension(String secondDimension)
  {
    m_secondDimension = secondDimension;
  }

  /**
   * Get the second dimension
   * @return the second dimension
   */
  public String getSecondDimension()
  {
    return m_secondDimension;
  }

  /**
   * Set the edge having the dimensions swapped
   * @param edge
   */
  public void setWithEdge(String edge)
  {
    m_withEdge = edge;
  }

  /**
   * Get the edge having the dimensions swapped
   * @return the edge with swapped dimensions
   */
  public String getWithEdge()
  {
    return m_withEdge;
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
   * Check if this is a stateful tag
   * @return false
   */
  public boolean isStateful()
  {
    // Reports the tag as not stateful. Every createThinObject call builds a new node def and a new
    // factory.
    return false;
  }

  /**
   * Create the node def for this tag
   * @return the NodeDef
   */
  public NodeDef createNodeDef()
  {
    // Properties are added only for attributes that were set; absent ones stay out of the
    // definition.
    NodeDef nodeDef = new NodeDef();

    // The local name identifies this definition to the factory as "swapDimensionsDef".
    nodeDef.setLocalName(getLocalName());

    // The id is copied only when present, so an anonymous tag produces a definition without an id.
    if(getId() != null)
    {
      nodeDef.setId(getId());
    }

    if(getText() != null)
    {
      nodeDef.setProperty("text", getText());
    }

    if(getPresentationId() != null)
    {
      nodeDef.setProperty("presentationId", getPresentationId());
    }

    if(getFirstDimension() != null)
    {
      nodeDef.setProperty("firstDimension", getFirstDimension());
    }

    if(getSecondDimension() != null)
    {
      nodeDef.setProperty("secondDimension", getSecondDimension());
    }

    if(getWithEdge() != null)
    {
      nodeDef.setProperty("withEdge", getWithEdge());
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
    // A new SwapDimensionFactory is made on each call; nothing is cached on the tag.
    ThinObjectFactory factory = createFactory();
    return factory.createBIThinObject(nodeDef, getBIApplication());
  }

  /**
   * Create the thin object factory
   * @return SwapDimensionFactory
   */
  public ThinObjectFactory createFactory()
  {
    return new SwapDimensionFactory();
  }

  /**
   * Get the local name of the tag.
   * @return swapDimensionsDef
   */
  protected String getLocalName()
  {
    // Changing this value changes the definition name the factory receives.
    return "swapDimensionsDef";
  }

  void clearMemberVariables()
  {
    // All five attributes are cleared so a reused tag starts empty; there is no factory field to
    // reset.
    m_presentationId = null;
    m_firstDimension = null;
    m_secondDimension = null;
    m_withEdge = null;
    m_text = null;
  }
}
