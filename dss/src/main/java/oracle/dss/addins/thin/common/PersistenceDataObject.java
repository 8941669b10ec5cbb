/*
 * Wraps a PersistableAttrTable in a Hashtable-typed data object: get() reads from the wrapped
 * table rather than the inherited map, and the extra keys are the table's attribute IDs.
 */
package oracle.dss.addins.thin.common;

import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;

import oracle.dss.thin.beans.list.PersistableAttrTable;

public class PersistenceDataObject extends Hashtable implements DataObjectKeys
{
    public PersistenceDataObject(PersistableAttrTable table)
    {
        m_table = table;
    }
    
    public Object get(Object key)
    {
        return m_table.get(key);            
    }
    
    public Object getTargetDataObject()
    {
        return null;
    }

	public Set getAdditionalKeys() 
	{
		HashSet s = new HashSet();
		
		NamingEnumeration attributeIDs = m_table.getAttributes().getIDs();
		
		// If enumeration throws NamingException, the IDs gathered up to that point are still
		// returned.
		try 
		{
			while (attributeIDs.hasMore()) 
			{
				String attributeID = ((String)attributeIDs.next()).trim();
				// IDs are trimmed first, so only those with an inner space are skipped: " size "
				// is kept as "size", while "font size" is dropped.
				if(attributeID.indexOf(" ") ==  -1) s.add(attributeID);
			}
		} 
		catch (NamingException e) 
		{
		}
		
		return s;
	}	
	
    PersistableAttrTable m_table;
}
