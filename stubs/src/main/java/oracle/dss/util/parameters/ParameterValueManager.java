// Stand-in for the absent outside class oracle.dss.util.parameters.ParameterValueManager: only the members this project calls.
package oracle.dss.util.parameters;

public interface ParameterValueManager {
    void clearValue(String a0);
    Object getValue(String a0);
    java.util.Hashtable getValue(String a0, ParameterMap a1);
    void setValue(String a0, Object a1);
    void setValue(String a0, java.util.Hashtable a1, ParameterMap a2);
}
