package oracle.dss.addins.jspTags;

import javax.servlet.jsp.PageContext;

import oracle.dss.addins.thin.common.BaseQueryLinkFactory;
import oracle.dss.addins.thin.common.NodeDef;
import oracle.dss.addins.thin.common.ThinObjectFactory;

/**
 * It is used to define list of linked dimensions, to enable a communication
 * between presentations.
 */
public class QueryLinkTag extends BIBaseTag
{
  /**
   * Indicates if the query of the linked presentations should be evaluated or not.
   *
   * @param bool boolean value
   */
  public void setEvalQuery(boolean bool)
  {
    _evalQuery = bool;
  }

  /**
   * Returns boolean value
   */
  public boolean getEvalQuery()
  {
    return _evalQuery;
  }

  /**
   * Indicates if the layout of the linked presentations should be linked or
   * not.
   *
   * @param bool boolean value
   */
  public void setLinkLayout(boolean bool)
  {
    _includeLayout = bool;
  }

  /**
   * Returns boolean value
   */  
  public boolean getLinkLayout()
  {
    return _includeLayout;
  }

  /**
   * Indicates if the link is bi-directional.
   *
   * @param bool boolean value
   */
  public void setBiDirectional(boolean bool)
  {
    _biDirectional = bool;
  }

  /**
   * Returns boolean value
   */
  public boolean getBiDirectional()
  {
    return _biDirectional;
  }
  
  /**
   * Set the comma separated list of the dimensional names (ex.geography, time)
   * to link.
   *
   * @param dims comma separated list of the dimensional name(s) (ex.geography, time)
   */
  public void setLinkDimensions(String dims)
  {
    // The string is stored exactly as given. It is not split or trimmed here.
    _linkedDimensions = dims;
  }

  /**
   * Returns link dimensions
   */
  public String getLinkDimensions()
  {
    return _linkedDimensions;
  }

  /**
   * The presentation ID identifies the source presentation for the link.
   *
   * @param id presentation id
   */
  public void setSourcePresentationId(String id)
  {
    _sourcePresentationId = id;
  }
  
  /**
   * Returns the id for the source presentation.
   */
  public String getSourcePresentationId()
  {
    return _sourcePresentationId;
  }

  /**
   * The presentation IDs identify the target presentations for the link.
   *
   * @param ids list of presentation ids
   */
  public void setTargetPresentationIds(String ids)
  {
    _targetPresentationIds = ids;
  }
  
  /**
   * Returns the list of presentation ids for the target presentations.
   */
  public String getTargetPresentationIds()
  {
    return _targetPresentationIds;
  }


  public ThinObjectFactory createFactory()
  {
    return new BaseQueryLinkFactory();
  }

  public NodeDef createNodeDef()
  {
    NodeDef node = new NodeDef();
    node.setId(getId());
    node.setProperty("scope", getScope());
    node.setLocalName("queryLinkDef");
    // Optional attributes are added to the node only when set. The three boolean flags are always
    // written, with their defaults when untouched.
    if (_sourcePresentationId != null)
      node.setProperty("sourcePresentationId", _sourcePresentationId);
    if (_targetPresentationIds != null)
      node.setProperty("targetPresentationIds", _targetPresentationIds);
    if (_linkedDimensions != null)
      node.setProperty("linkDimensions", _linkedDimensions);
    node.setBooleanProperty("evalQuery", _evalQuery);
    node.setBooleanProperty("linkLayout", _includeLayout);
    node.setBooleanProperty("biDirectional", _biDirectional);
    return node;
  }
  
  public Object createThinObject() throws Exception
  {
    // The factory is created once and then reused by both createThinObject and doQueryLink.
    // clearMemberVariables does not reset it.
    if (m_factory == null)
      m_factory = createFactory();

    return m_factory.createBIThinObject(createNodeDef(), getBIApplication());
  }

  public void doQueryLink(PageContext pContext) throws Exception
  {
    if (m_factory == null)
      m_factory = createFactory();

    // The node definition is rebuilt from the current attributes before post-initialization, so
    // any attribute changed since createThinObject is picked up.
    NodeDef nodeDef = createNodeDef();
    m_factory.postInitialize(nodeDef, getBIApplication());
  }

  /**
   * Restores the same defaults as the field initializers, so a reused tag instance carries no
   * attributes from its previous use. The factory is deliberately kept.
   */
  void clearMemberVariables()
  {
    _evalQuery = true;
    _includeLayout = true;
    _biDirectional = false;
    _linkedDimensions = null;
    _sourcePresentationId = null;
    _targetPresentationIds = null;
  }

  private boolean _evalQuery = true;
  private boolean _includeLayout = true;
  private boolean _biDirectional = false;
  private String _linkedDimensions;
  private String _sourcePresentationId;
  private String _targetPresentationIds;

  protected ThinObjectFactory          m_factory;        // object factory
}
