// Stand-in for the absent outside class oracle.dss.util.parameters.ParameterManager: only the members this project calls.
package oracle.dss.util.parameters;

public interface ParameterManager {
    Parameter[] getParameters();
}
