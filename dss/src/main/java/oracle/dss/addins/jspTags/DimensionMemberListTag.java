package oracle.dss.addins.jspTags;

import javax.servlet.jsp.PageContext;

import oracle.dss.addins.thin.common.BaseDimensionListFactory;
import oracle.dss.addins.thin.common.NodeDef;
import oracle.dss.addins.thin.common.ThinObjectFactory;

/**
   <P>
   The tag implementation class for a dimension member list containing the
   hierarchy for a given dimension provided that any ancestors or parents are
   drilled down.
 */
public class DimensionMemberListTag extends BIBaseTag
{
  /**
     Sets the sort order attribute.
     @param s sort order.
   */
  public void setSortMembers(String s)
  {
    _sortMembers = s;
  }

  /**
     Gets the sort order.
     @return The sort order.
   */
  public String getSortMembers()
  {
    return _sortMembers;
  }

  /**
     Sets the dimension name attribute.
     @param s dimension name.
   */
  public void setDimension(String s)
  {
    _dimension = s;
  }

  /**
     Gets the dimension name.
     @return The dimension name.
   */
  public String getDimension()
  {
    return _dimension;
  }

  /**
     Gets the hierarchy name.
     @return hierarchy name.
   */
  public String getHierarchy()
  {
    return _hierarchy;
  }

  /**
     Sets the hierarchy attribute.
     @param s hierarchy name.
   */
  public void setHierarchy(String s)
  {
    _hierarchy = s;
  }

  /**
     Sets the levels attribute.
     @param s levels.
   */
  public void setLevels(String s)
  {
    _levels = s;
  }

  /**
     Gets the levels attribute.
     @return The levels.
   */
  public String getLevels()
  {
    return _levels;
  }

  /**
     Sets the members attribute.
     @param s members.
   */
  public void setMembers(String s)
  {
    _members = s;
  }

  /**
     Gets the members attribute.
     @return The members.
   */
  public String getMembers()
  {
    return _members;
  }

  /**
     Sets the location identifier for the temporary saved selection.
     @param s Location identifier name.
   */
  public void setSavedSelectionLocation(String s)
  {
    _selectionLocation = s;
  }

  /**
     Gets the location identifier name for the temporary saved selection.
     @return The location identifier name.
   */
  public String getSavedSelectionLocation()
  {
    return _selectionLocation;
  }

  /**
     Sets the target presentation ID attribute.
     @param s target presentation ID.
   */
  public void setTargetPresentationIds(String s)
  {
    _targetPresentationIds = s;
  }

  /**
     Gets the target presentation ID.
     @return The target presentation ID identifier.
   */
  public String getTargetPresentationIds()
  {
    return _targetPresentationIds;
  }

  /**
     Sets the list label format.
     @param s The list label format.
   */
  public void setListLabelFormat(String s)
  {
    _dimensionLabelFormat = s;
  }

  /**
     Gets the list label format.
     @return The list label format.
   */
  public String getListLabelFormat()
  {
    return _dimensionLabelFormat;
  }

  /**
     Sets the item label format.
     @param s The item label format.
   */
  public void setItemLabelFormat(String s)
  {
    _memberLabelFormat = s;
  }

  /**
     Gets the item label format.
     @return The item label format.
   */
  public String getItemLabelFormat()
  {
    return _memberLabelFormat;
  }

  /**
     Sets the member indentation display.
     @param b member indentation.
   */
  public void setShowIndentation(boolean b)
  {
    _bShowIndent = b;
  }

  /**
     Gets the member indentation display.
     @return True if the member indentation should be displayed. False if not.
   */
  public boolean isShowIndentation()
  {
    return _bShowIndent;
  }

  /**
     Sets the indent characters attribute.
     @param s indent characters.
   */
  public void setIndentCharacters(String s)
  {
    _indentCharacters = s;
  }

  /**
     Gets the indent characters attribute.
     @return The indent characters.
   */
  public String getIndentCharacters()
  {
    return _indentCharacters;
  }

  /**
     Sets the multiselect attribute.
     @param b multiselection support.
   */
  public void setMultiSelect(boolean b)
  {
    _bMultiSelect = b;
  }

  /**
     Gets the Multiselection attribute.
     @return True if the list supports multiselection. False if not.
   */
  public boolean isMultiSelect()
  {
    return _bMultiSelect;
  }

  /**
     Sets the selected saved selection location attribute.
     @param s selected saved selection location.
   */
  public void setSelectedSavedSelectionLocation(String s)
  {
    _highlitedSelectionLocation = s;
  }

  /**
     Gets the selected saved selection location attribute.
     @return The saved selection location.
   */
  public String getSelectedSavedSelectionLocation()
  {
    return _highlitedSelectionLocation;
  }

  /**
     Sets the selected items attribute.
     @param s selected members.
   */
  public void setSelectedItems(String s)
  {
    _highlitedMembers = s;
  }

  /**
     Gets the selected items attribute.
     @return The members.
   */
  public String getSelectedItems()
  {
    return _highlitedMembers;
  }

  /**
     Sets the maximum count attribute.
     @param i The maximum count.
   */
  public void setMaxCount(int i)
  {
    _maxCount = i;
  }

  /**
     Gets the maximum count attribute.
     @return The maximum count.
   */
  public int getMaxCount()
  {
    return _maxCount;
  }

  /**
     Sets the targets that support partial selections.
     @param partialTargets targets that support partial selections.
   */
  public void setPartialTargets(String partialTargets)
  {
    _partialTargets = partialTargets;
  }

  /**
     Gets the targets that support partial selections.
     @return The targets that support partial selections.
   */
  public String getPartialTargets()
  {
    return _partialTargets;
  }

  /**
   * Supplies the factory that builds this list's thin object. createThinObject and postInitialize
   * call it only while m_handler is still null, so one factory instance serves both calls.
   */
  public ThinObjectFactory createFactory()
  {
    return new BaseDimensionListFactory();
  }

  /**
     Create an NodeDef object for use in a thin bean handler.
     @return The NodeDef object.
   */
  public NodeDef createNodeDef()
  {
    // Turns the tag attributes into a NodeDef. String attributes still null are left out, so the
    // factory sees them as unset. The two boolean flags and the sort order are always written.
    NodeDef nodeDef = new NodeDef();
    nodeDef.setId(getId());
    nodeDef.setProperty("scope", getScope());
    if(_dimension != null)
    {
      nodeDef.setProperty("dimension", _dimension);
    }
    if(_hierarchy != null)
    {
      nodeDef.setProperty("hierarchy", _hierarchy);
    }
    if(_levels != null)
    {
      nodeDef.setProperty("levels", _levels);
    }
    if(_members != null)
    {
      nodeDef.setProperty("members", _members);
    }
    if(_selectionLocation != null)
    {
      nodeDef.setProperty("savedSelectionLocation", _selectionLocation);
    }
    if(_targetPresentationIds != null)
    {
      nodeDef.setProperty("targetPresentationIds", _targetPresentationIds);
    }
    if(_targetPresentationIds != null)
    {
      nodeDef.setProperty("targetPresentationIds", _targetPresentationIds);
    }
    if(_dimensionLabelFormat != null)
    {
      nodeDef.setProperty("listLabelFormat", _dimensionLabelFormat);
    }
    if(_memberLabelFormat != null)
    {
      nodeDef.setProperty("itemLabelFormat", _memberLabelFormat);
    }
    // Written every time, so the default of true reaches the factory even when the page never set
    // showIndentation.
    nodeDef.setBooleanProperty("showIndentation", _bShowIndent);
    if(_highlitedSelectionLocation != null)
    {
      nodeDef.setProperty("selectedSavedSelectionLocation", _highlitedSelectionLocation);
    }
    if(_highlitedMembers != null)
    {
      nodeDef.setProperty("selectedMembers", _highlitedMembers);
    }
    // 1000 is the field default, so maxCount reaches the NodeDef only when the page chose another
    // value. It is passed as a decimal string; for example, 250 becomes "250".
    if(_maxCount != 1000)
    {
      nodeDef.setProperty("maxCount", Integer.toString(_maxCount));
    }
    nodeDef.setBooleanProperty("multiSelect", _bMultiSelect);
    if(_partialTargets != null)
    {
      nodeDef.setProperty("partialTargets", _partialTargets);
    }
    if(_indentCharacters != null)
    {
      nodeDef.setProperty("indentCharacters", _indentCharacters);
    }
    // Written without a null check. The field starts as "Hierarchy", and clearMemberVariables
    // leaves it alone, so it keeps the last value set on this instance.
    nodeDef.setProperty("sortMembers", _sortMembers);
    return nodeDef;
  }

  /**
   * Builds a fresh NodeDef on every call. The factory is created on first use and reused after
   * that.
   */
  public Object createThinObject() throws Exception
  {
    if(m_handler == null)
    {
      m_handler = createFactory();
    }
    NodeDef nodeDef = createNodeDef();
    return m_handler.createBIThinObject(nodeDef, getBIApplication());
  }

  /**
     Runs the factory's post initialization for this tag's definition.
     @param ctx The page context.
     @tlx:ignore
   */
  public void postInitialize(PageContext ctx) throws Exception
  {
    // Uses the same lazy creation as createThinObject, so whichever of the two runs first creates
    // the factory.
    if(m_handler == null)
    {
      m_handler = createFactory();
    }
    NodeDef nodeDef = createNodeDef();
    m_handler.postInitialize(nodeDef, getBIApplication());
  }

  /**
   * Puts the attributes back to their declared defaults so a reused tag instance does not carry
   * values into its next use. Indentation goes back to true and maxCount to 1000. Sort order,
   * multiselect and the factory are not touched.
   */
  void clearMemberVariables()
  {
    _dimension = null;
    _hierarchy = null;
    _levels = null;
    _members = null;
    _selectionLocation = null;
    _targetPresentationIds = null;
    _dimensionLabelFormat = null;
    _memberLabelFormat = null;
    _bShowIndent = true;
    _highlitedSelectionLocation = null;
    _highlitedMembers = null;
    _maxCount = 1000;
    _partialTargets = null;
    _indentCharacters=null;
  }

  /**
   * Default sort order. It is passed to the NodeDef exactly as stored.
   */
  private String _sortMembers = "Hierarchy";

  private String _dimension;
  private String _hierarchy;
  private String _levels;
  private String _members;
  private String _selectionLocation;
  private String _targetPresentationIds;
  private String _dimensionLabelFormat;
  private String _memberLabelFormat;
  private String _partialTargets;
  private boolean _bShowIndent = true;
  private boolean _bMultiSelect;
  private String _highlitedSelectionLocation;
  private String _highlitedMembers;
  private String _indentCharacters;
  /**
   * Must stay equal to the 1000 tested in createNodeDef and restored in clearMemberVariables. If
   * only this changes, the new default gets sent explicitly and an explicit 1000 gets dropped.
   */
  private int _maxCount = 1000;
  protected ThinObjectFactory m_handler;
}
