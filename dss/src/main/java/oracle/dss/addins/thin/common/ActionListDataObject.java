/*
 * Data object for an ActionList. Lookups fall back to the list's shared value map, and its extra
 * keys are those common to all items.
 */
package oracle.dss.addins.thin.common;

import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import javax.servlet.jsp.PageContext;

import oracle.cabo.ui.RenderingContext;

public class ActionListDataObject
    extends ListDataObject implements DataObjectKeys
{
    public ActionListDataObject(ActionList list, PageContext pageContext)
    {
        super(list, pageContext);
    }

    public ActionListDataObject(ActionList list)
    {
        super(list);
    }

    public Object selectValue(RenderingContext rc, Object key)
    {
        Object retVal = super.selectValue(rc, key);
        // A key not resolved by ListDataObject is looked up in the values that SetDataValue
        // actions stored in the list's map.
        if (retVal == null)
            retVal = ((ActionList)m_list).getMap().get(key);
        return retVal;
    }

    public Object getTargetDataObject() {
	return null;
    }

    public Set getAdditionalKeys() {
	if (null == m_list)
	    return null;
	
	// getValidKeys gives the intersection of all items' keys, and the HashSet drops any
	// duplicates.
	Vector s = ((ActionList)m_list).getValidKeys();
	HashSet hs = new HashSet();
	for (int i = 0; i < s.size(); i++)
	    hs.add(s.get(i));
	
	return hs;
    }
}
