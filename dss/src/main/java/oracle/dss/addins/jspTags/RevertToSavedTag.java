package oracle.dss.addins.jspTags;

import javax.servlet.jsp.PageContext;

import oracle.dss.addins.thin.common.NodeDef;
import oracle.dss.addins.thin.common.RevertToSaveFactory;
import oracle.dss.addins.thin.common.ThinObjectFactory;

/**
 * The revertToSaved tag tells the application to discard the changes that
 * were made on the presentations since the state of the application was saved.
 */
public class RevertToSavedTag extends BIBaseTag
implements DataObjectTag
{
  public String getLocalName()
  {
    return "revertToSavedDef";
  }
  
  private String _targetPresentationIds;

  /**
   * The presentation IDs identify the target presentations.
   *
   * @return presentation ids
   */
  public String getTargetPresentationIds()
  {
    return _targetPresentationIds;
  }

  public void setTargetPresentationIds(String id)
  {
    _targetPresentationIds = id;
  }



  public NodeDef createNodeDef()
  {
    NodeDef node = new NodeDef();
    // Id and target ids are added to the node only when set. A node with neither is still passed
    // to the factory.
    if( getId() != null )
      node.setId( getId() );
    if( getTargetPresentationIds() != null )
      node.setProperty( "targetPresentationIds" , getTargetPresentationIds() );
    return node;
  }

  public Object createThinObject() throws Exception
  {
    // A new factory is created on every call. Nothing is cached between calls.
    return createFactory().createBIThinObject(createNodeDef(), getBIApplication());
  }

  public ThinObjectFactory createFactory()
  {
    return new RevertToSaveFactory();
  }

  /**
   * Method to post-initialize the thin object.
   * Intentionally empty.
   */
  public void postInitialize (PageContext context)
  {
  }

  public boolean isStateful()
  {
    return false;
  }

  /**
   * Only the target ids are reset for reuse. The id handled by the base tag is not cleared here.
   */
  void clearMemberVariables()
  {
    _targetPresentationIds = null;
  }

}
