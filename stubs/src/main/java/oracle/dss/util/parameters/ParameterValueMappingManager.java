// Stand-in for the absent outside class oracle.dss.util.parameters.ParameterValueMappingManager: only the members this project calls.
package oracle.dss.util.parameters;

public interface ParameterValueMappingManager extends ParameterValueManager {
}
