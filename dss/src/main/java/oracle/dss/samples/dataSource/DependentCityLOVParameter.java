/*
 * Builds the city list of values from the current value of a separate state parameter. getLOV asks
 * getStateCode for a state code, which reads the value manager and matches it against the state
 * parameter's own list, then picks the matching row of a fixed table. setStateParameter must be
 * called before getLOV, because getStateCode always reads that parameter's list; the value manager
 * may be left null.
 */
package oracle.dss.samples.dataSource;

import java.util.Hashtable;

import oracle.dss.util.parameters.ParameterMap;
import oracle.dss.util.parameters.ParameterValueManager;

/**
 * The city list follows the current value of the state parameter: the cities of that state.
 * With no state value, or one that is not in the state list, the state's default code is used.
 */
public class DependentCityLOVParameter extends LOVParameterImpl {
  /**
   * Each row is a state code followed by pairs of display value and indexed code, so a row's
   * length minus one must be even.
   */
  private static final String[][] CITIES = {
    {"NH", "Hanover", "Hn", "Concord", "cc", "Manchester", "MC"},
    {"MI", "Portland", "PL", "Augusta", "AG"},
    {"VT", "Burlington", "BU", "Montpelier", "MP"}};
  private LOVParameterImpl _stateParameter;
  private ParameterValueManager _valueManager;

  public void setStateParameter(LOVParameterImpl stateParameter) {
    _stateParameter = stateParameter;
  }

  public void setValueManager(ParameterValueManager valueManager) {
    _valueManager = valueManager;
  }

  public Hashtable[] getLOV() {
    String state = getStateCode();
    for(int i = 0; i < CITIES.length; i++) {
      if(!CITIES[i][0].equals(state))
        continue;
      // The "NH" row has 7 entries, giving (7 - 1) / 2 = 3 entries; j = 2 reads columns 5 and 6. A
      // code with no row falls through to an empty array, never null.
      Hashtable[] lov = new Hashtable[(CITIES[i].length - 1) / 2];
      for(int j = 0; j < lov.length; j++) {
        lov[j] = new Hashtable();
        lov[j].put("value", CITIES[i][1 + 2 * j]);
        lov[j].put("indexed", CITIES[i][2 + 2 * j]);
      }
      return lov;
    }
    return new Hashtable[0];
  }

  private String getStateCode() {
    Object value = _valueManager != null ? _valueManager.getValue(_stateParameter.getName()) : null;
    // A multi-valued selection uses only its first element, and an empty array counts as no value.
    if(value instanceof String[])
      value = ((String[])value).length > 0 ? ((String[])value)[0] : null;
    Hashtable[] states = _stateParameter.getLOV();
    // The value may be either the display value or the indexed code of a state; the indexed code
    // is returned either way.
    for(int i = 0; value != null && states != null && i < states.length; i++) {
      if(value.equals(states[i].get("value")) || value.equals(states[i].get("indexed")))
        return (String)states[i].get("indexed");
    }
    // With no default, the code is null, matches no row, and getLOV returns an empty list.
    Hashtable defaults = _stateParameter.getDefaultValue(new ParameterMap("indexed"));
    Object code = defaults != null ? defaults.get("indexed") : null;
    return code instanceof String[] ? ((String[])code)[0] : (String)code;
  }
}
