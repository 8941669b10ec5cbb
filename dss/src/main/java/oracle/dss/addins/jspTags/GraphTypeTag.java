/*
 * Panel tag whose definition is identified by the local name graphTypeDef.
 */
package oracle.dss.addins.jspTags;

public class GraphTypeTag extends BasePanelTag
{
  public GraphTypeTag()
  {
    super();
  }

  protected String getLocalName()
  {
    return "graphTypeDef";
  }

}
