/*
 * Stores parameter definitions and their current values in two Hashtables keyed by parameter name.
 * A value is held as a Hashtable from attribute name to content, and the single-object setValue
 * wraps its argument under value before storing it. Reads use a stored value first, then a parent
 * value manager if one is set (single-value getValue only), and finally the parameter's default,
 * turned into a String array.
 */
package oracle.dss.samples.dataSource;

import java.util.Hashtable;
import java.util.Iterator;

import oracle.dss.util.parameters.Parameter;
import oracle.dss.util.parameters.ParameterManager;
import oracle.dss.util.parameters.ParameterMap;
import oracle.dss.util.parameters.ParameterValueManager;

public class ParameterManagerImpl implements ParameterManager, ParameterValueManager {
  Hashtable _parameters = new Hashtable();
  Hashtable _values = new Hashtable();
  ParameterValueManager _parentParameterValueManager;
  public void addParameter(Parameter parameter) {
    _parameters.put(parameter.getName(), parameter );
  }

  public Parameter getParameter(String name) {
    return (Parameter)_parameters.get( name );
  }

  public void removeParameter(String name) {
    _parameters.remove(name);
  }

  /**
   * The order follows Hashtable iteration, not insertion order.
   */
  public Parameter[] getParameters() {
    Parameter[] array = new Parameter[_parameters.size()];
    int i = 0;
    Iterator iter = _parameters.values().iterator();
    while(iter.hasNext())
      array[i++] = (Parameter)iter.next();
    return array;
  }

  public ParameterValueManager getParentParameterValueManager() {
    return _parentParameterValueManager;
  }

  public void setParentParameterValueManager(ParameterValueManager manager) {
    _parentParameterValueManager = manager;
  }

  /**
   * For example, SimpleInteger1 with no stored value and no parent returns {"1001"}, because its
   * Integer default becomes a one-element String array; an unknown name with neither throws
   * NullPointerException.
   */
  public Object getValue(String parameterName) {
    Hashtable ht = (Hashtable)_values.get(parameterName);
    if(ht == null && _parentParameterValueManager != null)
    return _parentParameterValueManager.getValue( parameterName);
    // A stored value is returned raw, without the String array conversion.
    if(ht != null)
      return ht.get("value");
    else
    {
      Object o = ((Parameter)_parameters.get(parameterName)).getDefaultValue();
        if (o == null)
          return o;
        else if (o instanceof String[])
          return o;
        else
          return new String[] { o.toString() };
    }
  }

  /**
   * Unlike getValue(String), this never asks the parent, and without a stored value it fills only
   * the value key, whatever attributes are requested.
   */
  public Hashtable getValue(String parameterName, ParameterMap valueAttrs) {
    Hashtable h = new Hashtable();
    Hashtable ht = (Hashtable)_values.get(parameterName);
    if(ht == null)
    {
      Object o = ((Parameter)_parameters.get(parameterName)).getDefaultValue();
      String[] a;
      if (o == null)
        a = null;
      else if (o instanceof String[])
        a = (String[]) o;
      else
        a = new String[] { o.toString() };
        if (a != null)
          h.put("value", a);
        return h;
    }
    // With a stored value, only the requested attributes that are present are copied, so missing
    // ones are left out of the result.
    for(int i = 0; i< valueAttrs.size(); i++) {
      if(ht.get(valueAttrs.get(i)) != null )
      h.put(valueAttrs.get(i), ht.get(valueAttrs.get(i)));
    }
    return h;
  }

  public void setValue(String parameterName, Object value) {
    ParameterMap map = new ParameterMap("value");
    Hashtable h = new Hashtable();
    h.put("value", value);
    // Stored as a one-key table, so getValue(name, attrs) later finds only value.
    setValue( parameterName, h, map);
  }

  public void setValue(String parameterName, Hashtable value,
                       ParameterMap valueAttrs) {
    if(!(value instanceof Hashtable))
    {
      throw new RuntimeException("value is not Hashtable in class: " + this.getClass().getName() + " method: setValue()");
    }
    // Replaces any earlier table for the name and keeps this table itself, so later changes to it
    // show through; valueAttrs is not used.
    _values.put(parameterName, value);
  }

  public void clearValue(String name) {
    // After clearing, reads fall back to the parent or the default again.
    _values.remove(name);
  }
}
