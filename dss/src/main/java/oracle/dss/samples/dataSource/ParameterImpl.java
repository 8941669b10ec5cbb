/*
 * Holds one parameter's definition: name, prompt, description, value type, format, display
 * attributes, validation context, a default value and a few boolean properties. Defaults live in a
 * Hashtable with the single-object form stored under the value key, and properties sit in a fixed
 * array indexed by id.
 */
package oracle.dss.samples.dataSource;

import java.util.Hashtable;

import oracle.dss.util.parameters.Parameter;
import oracle.dss.util.parameters.ParameterMap;

public class ParameterImpl implements Parameter {
  private Class _valueType;
  /**
   * Keyed by attribute name; setDefaultValue(Object) and getDefaultValue() both use the value key.
   */
  private Hashtable _defaultValue = new Hashtable();
  private String _farmatMask;
  private String _name;
  private String _prompt;
  private Object _validationContext;
  private String _description;
  private ParameterMap _displayType;
  /**
   * Four slots, so property ids 0 to 3 are the only ones accepted; any other id throws
   * ArrayIndexOutOfBoundsException.
   */
  Object[] _properties = new Object[4   ];

  public Object getDefaultValue() {
    if(_defaultValue.containsKey("value"))
    return _defaultValue.get("value");
    return null;
  }

  /**
   * Returns the whole default table whatever attributes are asked for, or null when the map is
   * empty; a null map throws NullPointerException.
   */
  public Hashtable getDefaultValue(ParameterMap responseProperties) {
    if(responseProperties.size() == 0) return null;
    else
    return _defaultValue;
  }

  public void setDefaultValue(Object value) {
    _defaultValue.put("value", value);
  }

  /**
   * A null map leaves the defaults unchanged; otherwise every entry of value is merged in,
   * replacing entries with the same key, so a value array overwrites one set by
   * setDefaultValue(Object).
   */
  public void setDefaultValue(Hashtable value,
                              ParameterMap responseProperties) {
    if(responseProperties== null)
    return;
    Hashtable v = value;
    for(int  i = 0; i< responseProperties.size(); i++)
    {
      _defaultValue.putAll( v);
    }
  }

  public String getDescription() {
    return _description;
  }

  public void setDescription(String description) {
    _description = description;
  }

  public ParameterMap getDisplayValueType() {
    return _displayType;
  }

  public void setDisplayValueType(ParameterMap displayType) {
    _displayType = displayType;
  }

  public String getFormat() {
    return _farmatMask;
  }

  public void setFormat(String formatMask) {
    _farmatMask = formatMask;
  }

  public String getName() {
    return _name;
  }

  public void setName(String name) {
    _name = name;
  }

  public String getPrompt() {
    return _prompt;
  }

  public void setPrompt(String prompt) {
    _prompt = prompt;
  }

  /**
   * The label is the prompt.
   */
  public String getLabel() {
    return _prompt;
  }

  /**
   * Unset slots read as false, except property 2, which reads as true until it is set.
   */
  public boolean getProperty(int propertyId) {
    Boolean prop = (Boolean)_properties[propertyId];
    if(prop != null) {
      return prop.booleanValue();
    }
    else if(propertyId == 2)
    return true;
    else
    return false;
  }

  public void setProperty(int propertyId, boolean value) {
    Boolean boo = new Boolean(value);
    _properties[propertyId] = boo;
  }

  public ParameterMap getSupportedDisplayValueTypes() {
    return null;
  }

  public int getType() {
    return 0;
  }

  public Object getValidationContext() {
    return _validationContext;
  }

  public void setValidationContext(Object context) {
    _validationContext = context;
  }

  public Class getValueType() {
    return _valueType;
  }

  public void setValueType(Class valueType) {
    _valueType = valueType;
  }
  public String[] getReservedWords()
  {
    // Builds a new array on each call.
    return new String[]{"NULL","USER","TODAY"};
  }
}
