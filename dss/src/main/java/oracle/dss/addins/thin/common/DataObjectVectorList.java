/*
 * Adapts a Vector to the UIX DataObjectList interface: getItem returns the element at an index as
 * a DataObject, or null if the index is at or past the end or the element is not a DataObject. A
 * negative index reaches Vector.get and throws.
 */
package oracle.dss.addins.thin.common;

import java.util.Vector;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;

public class DataObjectVectorList extends Vector implements DataObjectList {
  public  DataObject getItem(int index)
  {
   if (index >= size())
    {
      return null;
    }
    Object obj = get(index);
    if (obj instanceof DataObject)
    {
      return (DataObject)obj;
    }
    return null;
 
  }

  public  int    getLength()
  {
      return this.size();
  }
}
