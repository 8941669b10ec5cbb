/*
 * Panel tag that only overrides the local name, returning "queryStartPageDef".
 */
package oracle.dss.addins.jspTags;

public class QueryStartPageTag extends BasePanelTag
{

  protected String getLocalName()
  {
    return "queryStartPageDef";
  }
}
