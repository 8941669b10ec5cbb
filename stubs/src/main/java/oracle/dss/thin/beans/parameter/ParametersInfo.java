// Stand-in for the absent outside class oracle.dss.thin.beans.parameter.ParametersInfo: only the members this project calls.
package oracle.dss.thin.beans.parameter;

import oracle.dss.util.parameters.ParameterManager;
import oracle.dss.util.parameters.ParameterValueMappingManager;

public class ParametersInfo {
    public ParametersInfo() {}
    public void addViewParameters(String a0, String a1, ParameterManager a2, ParameterValueMappingManager a3) { throw new UnsupportedOperationException("stand-in"); }
    public boolean isEmpty() { throw new UnsupportedOperationException("stand-in"); }
}
