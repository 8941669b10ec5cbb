/*
 * Exposes a SubmitComponents bean to page rendering as a data object. Its onClick and execute keys
 * both yield the bean's submit script for the enclosing form. Any other key, or a non-String key,
 * yields null, and only onClick is advertised as an additional key.
 */
package oracle.dss.addins.thin.common;

import java.util.HashSet;
import java.util.Set;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.dss.thin.beans.CaboUtils;

public class SubmitComponentsDataObject
implements DataObject, DataObjectKeys
{

    protected SubmitComponents _sb;

    public
    SubmitComponentsDataObject(SubmitComponents sb)
    {
      _sb = sb;
    }


    public Object
    selectValue(RenderingContext rc, Object key)
    {
      if (!(key instanceof String))
        return null;

      String sKey = (String)key;

      if (sKey.equals("onClick") || sKey.equals("execute"))
		  return _sb.getSubmitJavaScript(rc, CaboUtils.getParentFormName(rc));

      return null;
    }

    public Object
    getTargetDataObject()
    {
      return null;
    }


    public Set
    getAdditionalKeys()
    {
        HashSet keys = new HashSet();
        keys.add("onClick");
        return keys;
    }

}
