/*
 * Builds a measure-list definition from JSP tag attributes. Each setter stores its attribute
 * string unchanged. createNodeDef starts from the parent's definition and adds only the attributes
 * that were set, plus multiSelect, and createFactory supplies a BaseMeasureListHandler.
 * clearMemberVariables runs the parent's reset and then returns every attribute here to null or
 * false.
 */
package oracle.dss.addins.jspTags;

import oracle.dss.addins.thin.common.BaseMeasureListHandler;
import oracle.dss.addins.thin.common.NodeDef;
import oracle.dss.addins.thin.common.ThinObjectFactory;

public class MeasureListTag
  extends SingleSelectionListTag
{
  /**
   * Attribute values are kept as raw strings, not parsed; null means the tag never set the
   * attribute.
   */
  String m_measurePath;
  String m_presIds;
  String m_objTypes;
  String m_filterDimension;
  String m_filterPres;
  String m_filterType;
  /**
   * Starts false, the same value clearMemberVariables restores, so a reset tag and a fresh one
   * send the same multiSelect value.
   */
  boolean m_bMultiSelect = false;

  /**
   * A null attribute adds no property at all rather than an empty one. multiSelect is written on
   * every call, so a tag that never set it still sends false. For example, with only
   * setMeasures("m") called, the result holds "measures" and "multiSelect"=false on top of the
   * parent's properties.
   */
  public NodeDef createNodeDef()
  {
    NodeDef nodeDef = super.createNodeDef();

    if (getMeasures() != null)
      nodeDef.setProperty("measures", getMeasures());

    if (getIncludeTypes() != null)
      nodeDef.setProperty("includeTypes", getIncludeTypes());

    if (getTargetPresentationIds() != null)
      nodeDef.setProperty("targetPresentationIds", getTargetPresentationIds());

    if (getFilterByDimensions() != null)
      nodeDef.setProperty("filterByDimensions", getFilterByDimensions());

    if (getFilterByPresentationId() != null)
      nodeDef.setProperty("filterByPresentationId", getFilterByPresentationId());

    if (getFilterType() != null)
      nodeDef.setProperty("filterType", getFilterType());

    nodeDef.setBooleanProperty("multiSelect", isMultiSelect());

    return nodeDef;
  }

  public ThinObjectFactory createFactory()
  {
    return new BaseMeasureListHandler();
  }

  public String getMeasures()
  {
    return m_measurePath;
  }

  public void setMeasures(String measurePath)
  {
    m_measurePath = measurePath;
  }

  public String getIncludeTypes()
  {
    return m_objTypes;
  }

  public void setIncludeTypes(String objTypes)
  {
    m_objTypes = objTypes;
  }

  public void setTargetPresentationIds(String presIds)
  {
    m_presIds = presIds;
  }

  public String getTargetPresentationIds()
  {
    return m_presIds;
  }

  public void setFilterByDimensions(String path)
  {
    m_filterDimension = path;
  }

  public String getFilterByDimensions()
  {
    return m_filterDimension;
  }

  public void setFilterByPresentationId(String presentationid)
  {
    m_filterPres = presentationid;
  }

  public String getFilterByPresentationId()
  {
    return m_filterPres;
  }

  public void setFilterType(String filterType)
  {
    m_filterType = filterType;
  }

  public String getFilterType()
  {
    return m_filterType;
  }

  public void setMultiSelect(boolean multiSelect)
  {
    m_bMultiSelect = multiSelect;
  }
  
  public boolean isMultiSelect()
  { 
    return m_bMultiSelect;
  }
  
  /**
   * Tags this definition as "measureListDef", where ObjectListTag uses "objectListDef".
   */
  protected String getLocalName()
  {
    return "measureListDef";
  }
  
  public void clearMemberVariables() {
    // The parent's fields are reset first, then this subclass's own attributes.
    super.clearMemberVariables();
    
    m_objTypes = null;
    m_measurePath = null;
    
    m_presIds = null;
    m_filterDimension = null;
    m_filterPres = null;
    m_filterType = null;
    
    m_bMultiSelect = false;
  }
}
