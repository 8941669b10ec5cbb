/*
 * Supplies the local name "layoutDef" to the panel tag behaviour inherited from BasePanelTag.
 */
package oracle.dss.addins.jspTags;

public class LayoutTag extends BasePanelTag
{

	protected String getLocalName()
	{
		return "layoutDef";
	}

}
