package oracle.dss.addins.jspTags;

import javax.servlet.jsp.PageContext;

import oracle.dss.addins.thin.common.BaseSelectItemsHandler;
import oracle.dss.addins.thin.common.BaseThinBeanHandler;
import oracle.dss.addins.thin.common.NodeDef;

/**
 * Dimension tree tag.
 */
public class DimensionTreeTag extends BIBaseHandlerTag
{
  /**
   * Created lazily by createHandler and cleared by clearMemberVariables, so each reuse of the tag
   * builds a new handler for the current application and id.
   */
  BaseSelectItemsHandler m_handler;

  String m_dimension;
  String m_hierarchy;
  boolean m_searchControlsVisible;
  String m_scrollRange;
  /**
   * Defaults to true, and clearMemberVariables restores true. The other two flags reset to false.
   */
  boolean m_scrollingEnabled = true;
  boolean m_focusColumnVisible;
  String m_targetPresentationId;
  String m_width;
  String m_height;

  public DimensionTreeTag()
  {
  }

  public boolean preHandleEvent()
  {
    return false;
  }

  /**
   * Null string attributes are left out of the NodeDef. The three boolean flags are always
   * written, so their defaults reach the handler too.
   */
  public NodeDef createNodeDef()
  {
    NodeDef nodeDef = new NodeDef();
    nodeDef.setId(getId());
    if(getScope() != null)
    {
      nodeDef.setProperty("scope", getScope());
    }
    // The def name comes from getLocalName, so a subclass can override it.
    nodeDef.setLocalName(getLocalName());
    if(getDimension() != null)
    {
      nodeDef.setProperty("dimension", getDimension());
    }
    if(getHierarchy() != null)
    {
      nodeDef.setProperty("hierarchy", getHierarchy());
    }
    nodeDef.setBooleanProperty("searchControlsVisible", getSearchControlsVisible());
    if(getScrollRange() != null)
    {
      nodeDef.setProperty("scrollRange", getScrollRange());
    }
    nodeDef.setBooleanProperty("focusColumnVisible", getFocusColumnVisible());
    nodeDef.setBooleanProperty("scrollingEnabled", getScrollingEnabled());
    if(getTargetPresentationId() != null)
    {
      nodeDef.setProperty("targetPresentationId", getTargetPresentationId());
    }
    if(getWidth() != null)
    {
      nodeDef.setProperty("width", getWidth());
    }
    if(getHeight() != null)
    {
      nodeDef.setProperty("height", getHeight());
    }
    return nodeDef;
  }

  /**
   * The application and target id are read only when the handler is first built. Later changes to
   * the id do not reach an existing handler.
   */
  public BaseThinBeanHandler createHandler()
  {
    if(m_handler == null)
    {
      m_handler = new BaseSelectItemsHandler();
      m_handler.setBIApplication(getBIApplication());
      m_handler.setTarget(getId());
    }
    return m_handler;
  }

  /**
   * The cast is needed because createHandler is declared to return the base handler type.
   */
  public Object createThinObject() throws Exception
  {
    if(m_handler == null)
    {
      m_handler = (BaseSelectItemsHandler) createHandler();
    }
    NodeDef nodeDef = createNodeDef();
    return m_handler.createBIThinObject(nodeDef, getBIApplication());
  }

  /**
   * Gets the dimension name
   */
  public String getDimension()
  {
    return m_dimension;
  }

  /**
   * Sets the dimension name
   */
  public void setDimension(String value)
  {
    m_dimension = value;
  }

  /**
   * Gets the hierarchy name
   */
  public String getHierarchy()
  {
    return m_hierarchy;
  }

  /**
   * Sets the hierarchy name
   */
  public void setHierarchy(String value)
  {
    m_hierarchy = value;
  }

  /**
   * Gets the searchControlsVisible property
   */
  public boolean getSearchControlsVisible()
  {
    return m_searchControlsVisible;
  }

  /**
   * Sets the searchControlsVisible property
   */
  public void setSearchControlsVisible(boolean value)
  {
    m_searchControlsVisible = value;
  }

  /**
   * Gets the scrollRange property
   */
  public String getScrollRange()
  {
    return m_scrollRange;
  }

  /**
   * Sets the scrollRange property
   */
  public void setScrollRange(String value)
  {
    m_scrollRange = value;
  }

  /**
   * Gets the scrollingEnabled property
   */
  public boolean getScrollingEnabled()
  {
    return m_scrollingEnabled;
  }

  /**
   * Sets the scrollingEnabled property
   */
  public void setScrollingEnabled(boolean value)
  {
    m_scrollingEnabled = value;
  }

  /**
   * Gets the focusColumnVisible property
   */
  public boolean getFocusColumnVisible()
  {
    return m_focusColumnVisible;
  }

  /**
   * Sets the focusColumnVisible property
   */
  public void setFocusColumnVisible(boolean value)
  {
    m_focusColumnVisible = value;
  }

  /**
   * Gets the targetPresentationId property
   */
  public String getTargetPresentationId()
  {
    return m_targetPresentationId;
  }

  /**
   * Sets the targetPresentationId property
   */
  public void setTargetPresentationId(String value)
  {
    m_targetPresentationId = value;
  }

  /**
   * Gets the width
   */
  public String getWidth()
  {
    return m_width;
  }

  /**
   * Sets the width
   */
  public void setWidth(String value)
  {
    m_width = value;
  }

  /**
   * Gets the height
   */
  public String getHeight()
  {
    return m_height;
  }

  /**
   * Sets the height
   */
  public void setHeight(String value)
  {
    m_height = value;
  }

  /**
   * Runs the handler's post initialization for this tag's definition.
   * @param ctx The page context.
   * @tlx:ignore
   */
  public void postInitialize(PageContext ctx) throws Exception
  {
    ThinPageSession.getThinPageSession(ctx);
    getHandler().postInitialize(createNodeDef(), getBIApplication());
  }

  /**
   * Gets the local name of the def
   */
  protected String getLocalName()
  {
    return "dimensionTreeDef";
  }

  /**
   * Clear the tag member variables
   */
  public void clearMemberVariables()
  {
    m_handler = null;
    m_dimension = null;
    m_hierarchy = null;
    m_scrollRange = null;
    m_targetPresentationId = null;
    m_focusColumnVisible = false;
    m_scrollingEnabled = true;
    m_searchControlsVisible = false;
    m_height = null;
    m_width = null;
  }
}
