/*
 * Panel tag whose definition is identified by the local name graphStyleDef.
 */
package oracle.dss.addins.jspTags;

public class GraphStyleTag extends BasePanelTag
{
  public GraphStyleTag()
  {
    super();
  }

  protected String getLocalName()
  {
    return "graphStyleDef";
  }

}
