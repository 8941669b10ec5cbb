/*
 * Panel tag whose definition is identified by the local name graphOptionsDef.
 */
package oracle.dss.addins.jspTags;

public class GraphOptionsTag extends BasePanelTag
{
  public GraphOptionsTag()
  {
    super();
  }

  protected String getLocalName()
  {
    return "graphOptionsDef";
  }
}
