// Stand-in for the absent outside class oracle.dss.util.parameters.ParameterValueManager: only the members this project calls.
package oracle.dss.util.parameters;

public interface ParameterValueManager {
    void clearValue(String name);
    Object getValue(String name);
    java.util.Hashtable getValue(String name, ParameterMap attributes);
    void setValue(String name, Object value);
    void setValue(String name, java.util.Hashtable values, ParameterMap attributes);
}
