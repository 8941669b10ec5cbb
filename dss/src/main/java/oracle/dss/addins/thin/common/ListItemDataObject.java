/*
 * Holds a snapshot of one ThinListInfo as a Hashtable: id, label, index and a wrapped persistable
 * attribute table, followed by every key and value of the info itself. selectValue serves
 * well-known keys, some computed from the owning list model (navigation script, selection state,
 * HTML id), the rest read from the table. getAdditionalKeys reports the well-known key names plus
 * every stored key.
 */
package oracle.dss.addins.thin.common;

import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.list.ListModel;
import oracle.dss.thin.beans.list.PersistableAttrTable;
import oracle.dss.thin.beans.list.ThinList;
import oracle.dss.thin.beans.list.ThinListInfo;

public class   ListItemDataObject extends Hashtable 
                                  implements DataObject, 
                                             DataObjectKeys 
{
   
    public ListItemDataObject(ListModel list, ThinListInfo thinListInfo)
    {
       m_list = list;

       String idStr = thinListInfo.getId();
       if(idStr != null)
       {
           put("id",idStr);
       }

       String labelStr = thinListInfo.getLabel();
       if(labelStr != null)
       {
           put("label",labelStr);
       }

       // An index of -1 means unset; the key is then left out and getIndex reports -1.
       if(thinListInfo.getIndex() != -1)
       {
	       Integer internInteger = new Integer(thinListInfo.getIndex());
	       put("index",internInteger);
        }
       PersistableAttrTable persTable = thinListInfo.getPersistableAttrTable();
       if(persTable != null)
       {
           put(PERSISTABLE_ATTRIBUTE,new PersistenceDataObject(persTable));
       }
       
       // These entries are copied last, so an info key named id, label or index overwrites the
       // value stored above.
       Enumeration enm = thinListInfo.keys();
       Object key = null;
       while(enm.hasMoreElements())
       {
            key = enm.nextElement();
            put(key, thinListInfo.get(key));
       }
      
    }

    protected int getIndex()
    {        
        Integer indexInteger = (Integer)get("index");
        if(indexInteger!=null)
            return indexInteger.intValue();
        else return -1;

    }
    
    public Object selectValue(RenderingContext context, Object key)
    {
        
       if(key instanceof String)
       {
            String low_KeyStr = (String)key;
            
            if(low_KeyStr.equals("index"))
            {
                return get("index");
            }
            else if(low_KeyStr.equals("goto"))
            {
                // Converts the 0-based stored index to a 1-based position: an item with index 3
                // jumps to position 4. goto_direct differs only in passing true as the last flag.
                return ThinList.getListItemJavaScript(context,m_list,CaboUtils.getParentFormName(context),getIndex()+1, false);
            }
            else if(low_KeyStr.equals("goto_direct"))
            {
                return ThinList.getListItemJavaScript(context,m_list,CaboUtils.getParentFormName(context),getIndex()+1, true);
            }
            else if(low_KeyStr.equals("isSelected"))
            {
                // Asks the model on each call, so the answer follows the current selection, not
                // the snapshot.
                boolean isIt = m_list.isItemSelected(getIndex());
                return(new Boolean(isIt));
            }
            else if(low_KeyStr.equals("id"))
            {
                return get("id");
            }
            else if(low_KeyStr.equals("htmlId"))
            {
            	// The bean name and id joined by an underscore, such as list1_a; with no id
            	// stored, StringBuffer appends the text null.
            	return new StringBuffer().append(m_list.getThinBeanName()).append("_").append(get("id")).toString();
            }
            else if(low_KeyStr.equals("label"))
            {
                return get("label");
            }
            else if(low_KeyStr.equals("listName"))
            {
                return m_list.getThinBeanName();
            }
            
            //might be an attribute from key value map.
            else
            {
                // Any other string key is looked up directly among the copied entries.
                return get(key);
            }
       }
           
       return null;
   }


   public Object getTargetDataObject()
   {
       return null;
   }
   
   public Set getAdditionalKeys()
   {
    
       HashSet keySet = new HashSet();
       //well known keys added here
       keySet.add("index");
       keySet.add("goto");
       keySet.add("goto_direct");
       keySet.add("isSelected");
       keySet.add("id");
       keySet.add("htmlId");
       keySet.add("label");
       keySet.add("listName");
       // indentLevel and indentString have no branch in selectValue; they resolve only if the info
       // carried them as entries.
       keySet.add("indentLevel");
       keySet.add("indentString");

       Enumeration enm = keys();
       Object key;
       while(enm.hasMoreElements())
       {
           key = enm.nextElement();
           if(!keySet.contains(key)) 
              keySet.add(key);
       }
       
       return(keySet);
   }
   

   protected ListModel m_list;
   /**
    * Key under which the PersistenceDataObject wrapping the info's persistable attribute table is
    * stored.
    */
   public static final String PERSISTABLE_ATTRIBUTE = "persistenceAttribute";

}
