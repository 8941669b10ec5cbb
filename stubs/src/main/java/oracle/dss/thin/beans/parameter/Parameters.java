// Stand-in for the absent outside class oracle.dss.thin.beans.parameter.Parameters: only the members this project calls.
package oracle.dss.thin.beans.parameter;

import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.util.ErrorHandler;

public class Parameters extends BaseThinBeanUI {
    private ParametersInfo m_parametersInfo;
    private boolean m_useTextFieldForAllLOVParameters;

    public Parameters() {}
    public void setParametersInfo(ParametersInfo a0) { m_parametersInfo = a0; }
    public void setUseTextFieldForAllLOVParameters(boolean a0) { m_useTextFieldForAllLOVParameters = a0; }
}
