/*
 * Exposes a cascading dimension-member list as a JSP tag. Setters store the attributes, and
 * createNodeDef turns each non-null one into a named property of a NodeDef, alongside the id and
 * scope. createThinObject and postInitialize each build a fresh NodeDef and pass it, together with
 * the BI application, to one BaseCascadingDimensionListFactory. That factory is created on first
 * use, kept in m_factory, and survives clearMemberVariables.
 */
package oracle.dss.addins.jspTags;

import javax.servlet.jsp.PageContext;

import oracle.dss.addins.thin.common.BaseCascadingDimensionListFactory;
import oracle.dss.addins.thin.common.NodeDef;
import oracle.dss.addins.thin.common.ThinObjectFactory;

public class CascadingDimensionMemberListTag extends BIBaseTag
{
  public CascadingDimensionMemberListTag()
  {
  }

  //
  // Setters and Getters
  //
  public void setDimension( String dimension ) { _dimension = dimension; }
  public String getDimension() { return _dimension; }
  
  public java.lang.String getHierarchy() { return _hierarchy; }
  public void setHierarchy(java.lang.String hierarchy) { _hierarchy = hierarchy; }
    
  public void setLevels( String levels ) { _levels = levels; }
  public String getLevels() { return _levels; }
  
  /**
   * applyLevels has only a setter; its value reaches the node definition as "applyLevels".
   */
  public void setApplyLevels( java.lang.String applyLevels ) { _applylevels = applyLevels; }

  public void setTargetPresentationIds( String targetPresentationIds ){ _targetPresentationIds = targetPresentationIds; }
  public String getTargetPresentationIds() { return _targetPresentationIds; }

  public void setListLabelFormat(java.lang.String listLabelFormat) { _dimensionLabelFormat = listLabelFormat; }
  public java.lang.String getListLabelFormat() { return _dimensionLabelFormat; }

  public void setItemLabelFormat(java.lang.String itemLabelFormat) { _memberLabelFormat = itemLabelFormat; }
  public java.lang.String getItemLabelFormat() { return _memberLabelFormat; }

  /**
   * Only a setter exists; the value is emitted as "levelLabelFormat".
   */
  public void setLevelLabelFormat(java.lang.String levelLabelFormat) { _levelLabelFormat = levelLabelFormat; }

  public void setMultiSelectLevels(java.lang.String multiSelectLevels) { _multiSelectLevels = multiSelectLevels; }
  public java.lang.String getMultiSelectLevels() { return _multiSelectLevels; }

  /**
   * Stored in _highlitedSelectionLocation and emitted under "selectedSavedSelectionLocation".
   */
  public void setSelectedSavedSelectionLocation( java.lang.String selectedSavedSelectionLocation ) { _highlitedSelectionLocation = selectedSavedSelectionLocation; }
  public java.lang.String getSelectedSavedSelectionLocation() { return _highlitedSelectionLocation; }

  /**
   * Emitted under the property name "selectedMembers", not "selectedItems".
   */
  public void setSelectedItems(java.lang.String selectedItems) { _highlitedMembers = selectedItems; }
  public java.lang.String getSelectedItems() { return _highlitedMembers; }

  // Maximum count; the default of 1000 is not passed on to the node definition.
  public void setMaxCount( int maxCount ) { _maxCount = maxCount; }
  public int getMaxCount() { return _maxCount; }

  public void setPartialTargets( java.lang.String partialTargets ) { _partialTargets = partialTargets; }
  public java.lang.String getPartialTargets() { return _partialTargets; }

  public boolean preHandleEvent()
  {
    return false;
  }

  /**
   * Returns a new factory on every call; callers cache the result in m_factory themselves.
   */
  public ThinObjectFactory createFactory()
  {
    return new BaseCascadingDimensionListFactory();
  }
  
  /**
   * Scope is set even when null, while every other attribute is added only when non-null. For
   * example, with only dimension set, the definition holds the id, scope and "dimension".
   */
  public NodeDef createNodeDef()
  {
    NodeDef nodeDef = new NodeDef();
    nodeDef.setId( getId() );
    nodeDef.setProperty( "scope", getScope() );
 
    if(_dimension != null)
      nodeDef.setProperty( "dimension", _dimension );
    if(_hierarchy != null)
      nodeDef.setProperty( "hierarchy", _hierarchy );
    if(_levels != null)
      nodeDef.setProperty( "levels", _levels );
    if(_applylevels != null)
      nodeDef.setProperty( "applyLevels", _applylevels );
    if( _targetPresentationIds != null )
      nodeDef.setProperty( "targetPresentationIds", _targetPresentationIds );
    if( _targetPresentationIds != null )
      nodeDef.setProperty( "targetPresentationIds", _targetPresentationIds);
    if(_dimensionLabelFormat != null)
      nodeDef.setProperty( "listLabelFormat", _dimensionLabelFormat);
    if(_memberLabelFormat != null)
      nodeDef.setProperty( "itemLabelFormat", _memberLabelFormat);
    if(_levelLabelFormat != null)
      nodeDef.setProperty( "levelLabelFormat", _levelLabelFormat);
    if(_multiSelectLevels != null)
      nodeDef.setProperty( "multiSelectLevels", _multiSelectLevels );
    if( _highlitedSelectionLocation != null )
      nodeDef.setProperty( "selectedSavedSelectionLocation", _highlitedSelectionLocation );
    if( _highlitedMembers != null )
      nodeDef.setProperty( "selectedMembers", _highlitedMembers );
    // 1000 acts as "not set": maxCount 500 becomes the property "500", while an explicit 1000 is
    // omitted.
    if( _maxCount != 1000 )
      nodeDef.setProperty( "maxCount", Integer.toString( _maxCount ) );
    if( _partialTargets != null )
      nodeDef.setProperty( "partialTargets", _partialTargets );

    return nodeDef;
  }
  
  /**
   * Shares the cached factory with postInitialize, creating it first if neither has run yet.
   */
  public Object createThinObject() throws Exception                                                         
   {
     if (m_factory == null)
       m_factory = createFactory();
     
     return m_factory.createBIThinObject(createNodeDef(), getBIApplication());                      
   }
 
  /**
   * Builds its own NodeDef rather than reusing one from createThinObject, so it reflects the
   * attributes as they stand now.
   */
  public void postInitialize(PageContext pageContext) throws Exception
  {
    // Create the factory if it's null
    if (m_factory == null)
      m_factory = createFactory();
    
    NodeDef nodeDef = createNodeDef();
    m_factory.postInitialize(nodeDef, getBIApplication());
    return;
  }
    
  /**
   * Restores the defaults, including maxCount 1000. m_factory is kept.
   */
  void clearMemberVariables()
  {
    _dimension = null;
    _hierarchy = null;
    _levels = null;
    _applylevels = null;
    _targetPresentationIds = null;
    _dimensionLabelFormat = null;
    _levelLabelFormat = null;
    _memberLabelFormat = null;
    _highlitedSelectionLocation = null;
    _highlitedMembers = null;
    _partialTargets = null;
    _multiSelectLevels = null;
    _maxCount = 1000;
  }
 
  private java.lang.String _dimension; 
  private java.lang.String _hierarchy;
  private java.lang.String _levels;
  private java.lang.String _applylevels;
  private java.lang.String _targetPresentationIds;
  private java.lang.String _dimensionLabelFormat;
  private java.lang.String _memberLabelFormat;
  private java.lang.String _levelLabelFormat;
  private java.lang.String _multiSelectLevels;
  private java.lang.String _highlitedSelectionLocation;
  private java.lang.String _highlitedMembers;
  private java.lang.String _partialTargets;
  /**
   * Must match the 1000 tested in createNodeDef and restored in clearMemberVariables.
   */
  private int _maxCount = 1000;  
  /**
   * Protected so subclasses can read or replace the cached factory.
   */
  protected ThinObjectFactory m_factory;    
}
