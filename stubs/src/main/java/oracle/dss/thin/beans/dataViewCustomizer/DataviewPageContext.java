// Stand-in for the absent outside class oracle.dss.thin.beans.dataViewCustomizer.DataviewPageContext: only the members this project calls;
// the view a customizer page works on.
package oracle.dss.thin.beans.dataViewCustomizer;

import oracle.dss.thin.beans.ThinBean;
import oracle.dss.thin.beans.ThinBeanState;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;

public class DataviewPageContext implements ThinBean, ThinBeanState {
    private ThinDataviewCommon m_view;
    protected String m_thinBeanName;

    public ThinDataviewCommon getView() { return m_view; }
    public void setView(ThinDataviewCommon view) { m_view = view; }
    public String getThinBeanName() { return m_thinBeanName; }
    // the state is the view itself, kept in memory
    public void setBaseState() {}
    public void setThinBeanName(String thinBeanName) { m_thinBeanName = thinBeanName; }
    public void establishBaseState() throws ThinException {}
    public void establishCheckpointState() throws ThinException {}
}
