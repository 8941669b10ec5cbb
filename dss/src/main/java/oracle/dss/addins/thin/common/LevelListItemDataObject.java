/*
 * Adds a "goto" value to level list items that returns JavaScript from the parent cascading
 * dimension list for this item's index; all other values go to ListItemDataObject.
 */
package oracle.dss.addins.thin.common;

import oracle.cabo.ui.RenderingContext;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.dimensionList.CascadingDimensionList;
import oracle.dss.thin.beans.dimensionList.LevelListModel;
import oracle.dss.thin.beans.list.ThinListInfo;

public class LevelListItemDataObject extends ListItemDataObject
{
    public LevelListItemDataObject (LevelListModel list, ThinListInfo tli)
    {
        super(list, tli);
    }
    
    public Object selectValue(RenderingContext context, Object value)  
    {
        // The value is cast to String, so a non-string value throws ClassCastException.
        String strVal = (String)value;
        if (strVal.equals("goto"))
        {
            LevelListModel llm = (LevelListModel)m_list;
            CascadingDimensionList ld = llm.getParent();
            // The last level gets the parent's submit script; any other level gets the level list
            // item script for the same index and form.
            if(llm.isLastLevel()) 
            {
                return ld.getLastLevelSubmitJavaScript(context, CaboUtils.getParentFormName(context), this.getIndex());
            }
            return ld.getLevelListItemJavaScript(context,(LevelListModel)m_list, CaboUtils.getParentFormName(context), this.getIndex());
        }        
        return super.selectValue(context, value);
    }
}
