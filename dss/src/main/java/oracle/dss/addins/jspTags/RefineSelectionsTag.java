package oracle.dss.addins.jspTags;

/**
 * Tag to define the RefineSelections custom panel.
 */
public class RefineSelectionsTag extends BasePanelTag
{

  /**
   * Local name that identifies this panel's definition.
   */
  protected String getLocalName()
  {
    return  "refineSelectionsDef";  
  }
}
