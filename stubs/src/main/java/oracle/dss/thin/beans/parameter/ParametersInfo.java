// Stand-in for the absent outside class oracle.dss.thin.beans.parameter.ParametersInfo: the parameters of the views
// on a page, with the managers that hold their values.
package oracle.dss.thin.beans.parameter;

import java.util.ArrayList;
import java.util.List;

import oracle.dss.util.parameters.ParameterManager;
import oracle.dss.util.parameters.ParameterValueMappingManager;

public class ParametersInfo {
    private final List<Object[]> m_views = new ArrayList<Object[]>();

    public ParametersInfo() {}
    public void addViewParameters(String viewId, String viewName, ParameterManager parameterManager, ParameterValueMappingManager valueMappingManager) {
        if (parameterManager != null && parameterManager.getParameters() != null && parameterManager.getParameters().length > 0)
            m_views.add(new Object[] { viewId, viewName, parameterManager, valueMappingManager });
    }
    /** Each view with parameters: its id, its name, its ParameterManager and its ParameterValueMappingManager. */
    public List<Object[]> getViews() { return m_views; }
    public boolean isEmpty() { return m_views.isEmpty(); }
}
