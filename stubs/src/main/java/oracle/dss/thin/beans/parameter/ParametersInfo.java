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
    public void addViewParameters(String a0, String a1, ParameterManager a2, ParameterValueMappingManager a3) {
        if (a2 != null && a2.getParameters() != null && a2.getParameters().length > 0)
            m_views.add(new Object[] { a0, a1, a2, a3 });
    }
    /** Each view with parameters: its id, its name, its ParameterManager and its ParameterValueMappingManager. */
    public List<Object[]> getViews() { return m_views; }
    public boolean isEmpty() { return m_views.isEmpty(); }
}
