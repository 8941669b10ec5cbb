/*
 * Builds an object-list definition from JSP tag attributes and pairs it with a
 * BaseObjectListHandler factory. Only attributes that were set reach the definition, and
 * clearMemberVariables clears them all after the parent's reset.
 */
package oracle.dss.addins.jspTags;

import oracle.dss.addins.thin.common.BaseObjectListHandler;
import oracle.dss.addins.thin.common.NodeDef;
import oracle.dss.addins.thin.common.ThinObjectFactory;

public class ObjectListTag
  extends SingleSelectionListTag
{
  String m_objectPath;
  String m_objTypes;
  String m_presId;

  /**
   * Adds properties on top of the parent's definition. A null attribute is skipped rather than
   * written as an empty value, so an unset targetPresentationId leaves no key at all.
   */
  public NodeDef createNodeDef()
  {
    NodeDef nodeDef = super.createNodeDef();

    if (getObjects() != null)
      nodeDef.setProperty("objects", getObjects());

    if (getIncludeTypes() != null)
      nodeDef.setProperty("includeTypes", getIncludeTypes());

    if (getTargetPresentationId() != null)
      nodeDef.setProperty("targetPresentationId",
                          getTargetPresentationId());

    return nodeDef;
  }

  public ThinObjectFactory createFactory()
  {
    return new BaseObjectListHandler();
  }

  public String getObjects()
  {
    return m_objectPath;
  }

  public void setObjects(String objectPath)
  {
    m_objectPath = objectPath;
  }

  public String getIncludeTypes()
  {
    return m_objTypes;
  }

  public void setIncludeTypes(String objTypes)
  {
    m_objTypes = objTypes;
  }

  public void setTargetPresentationId(String presId)
  {
    m_presId = presId;
  }

  public String getTargetPresentationId()
  {
    return m_presId;
  }
  
  /**
   * The parent reset runs first, then the object path, types and presentation id go back to null.
   */
  public void clearMemberVariables()
  {
    super.clearMemberVariables();
    m_objectPath = null;
    m_objTypes = null;
    m_presId = null;
  }

  protected String getLocalName()
  {
    return "objectListDef";
  }
}
