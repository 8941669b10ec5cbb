/*
 * Panel tag that differs from BasePanelTag only by naming its definition "crosstabOptionsDef".
 */
package oracle.dss.addins.jspTags;

public class CrosstabOptionsTag extends BasePanelTag
{
  public CrosstabOptionsTag()
  {
  }

  protected String getLocalName()
  {
    return "crosstabOptionsDef";
  }
}
