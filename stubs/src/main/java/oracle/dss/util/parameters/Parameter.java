// Stand-in for the absent outside class oracle.dss.util.parameters.Parameter: only the members this project calls.
package oracle.dss.util.parameters;

public interface Parameter {
    Object getDefaultValue();
    String getName();
    Class getValueType();
}
