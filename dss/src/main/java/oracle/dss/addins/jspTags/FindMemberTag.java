package oracle.dss.addins.jspTags;

import oracle.dss.addins.thin.common.BaseDialogHandler;
import oracle.dss.addins.thin.common.BaseThinBeanHandler;
import oracle.dss.addins.thin.common.NodeDef;
import oracle.dss.thin.beans.dataView.FindMember;

/**
 * The FindMemberTag class represents the Find Member tool.
 * 
 */

public class FindMemberTag extends BIBaseHandlerTag
{

  /**
   * Determines whether the super class should call handleEvent.
   * 
   * @return <code>true</code>
   */
  public boolean preHandleEvent()
  {
    return true;
  }

  /**
   * Creates an instance of the <code>BaseDialogHandler</code> class, which initializes the <code>m_helper</code>
   * member variable unless it is already defined.
   */
  public BaseThinBeanHandler createHandler()
  {
    // The handler binds to the application and the id when it is created, and is reused until
    // clearMemberVariables drops it.
    if (m_helper == null)
    {
      m_helper = new BaseDialogHandler();
      m_helper.setBIApplication(getBIApplication());
      m_helper.setTarget(getId());
    }

    return m_helper;
  }

  /**
   * Creates and initializes a <code>NodeDef</code> object that consists of a name/value pair that define the tag
   * properties.
   * 
   * @return A <code>NodeDef</code> object whose name/value pair consists of the localName property and value.
   */
  public NodeDef createNodeDef()
  {
    NodeDef def = new NodeDef();
    def.setId(getId());
    def.setLocalName("findMemberDef");
    return def;
  }

  /**
   * Creates a new FindMember thin bean object for this tag and keeps a reference to it.
   * 
   * @return A thin bean object for this instance of FindMemberTag.
   */
  public Object createThinObject()
  {
    // Each call creates a new FindMember without going through the handler, replacing any earlier
    // reference.
    m_findMember = new FindMember();
    return m_findMember;
  }

  /**
   * Both the bean and the handler are dropped, so the next use of the tag creates them again for
   * its own id.
   */
  void clearMemberVariables()
  {
    m_findMember = null;
    m_helper = null;
  }

  private FindMember m_findMember;
  private BaseDialogHandler m_helper;

}
