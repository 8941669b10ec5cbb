package oracle.dss.addins.thin.common;

import java.util.HashMap;

/**
 * An Executable that puts a property value into a target map.
 * The values "true" and "false" (in any case) are stored as Booleans.
 */
public class SetDataValue implements Executable {

  private String _propertyName;
  private String _propertyValue;
  private HashMap _targetMap;

  /**
   * @param name propertyName
   */
  public void setPropertyName(String name) {
    _propertyName = name;
  }

  public String getPropertyName() {
    return _propertyName;
  }

  /**
   * @param value propertyValue
   */
  public void setPropertyValue(String value) {
    _propertyValue = value;
  }

  public String getPropertyValue() {
    return _propertyValue;
  }

  public void setTargetMap(HashMap hm) {
    _targetMap = hm;
  }

  public HashMap getTargetMap() {
    return _targetMap;
  }

  public void execute() {
    // The target map must be set first. An existing value under the same name is replaced.
    _targetMap.put(_propertyName, getValue(_propertyValue));
  }

  /**
   * "true" or "TRUE" gives a Boolean; anything else, null included, is stored unchanged.
   */
  private static Object getValue(String value) {
    Object val = value;
    if ( "True".equalsIgnoreCase(value))
      val = new Boolean(true);
    else if ("False".equalsIgnoreCase(value))
      val = new Boolean(false);
    return val;
  }
}
