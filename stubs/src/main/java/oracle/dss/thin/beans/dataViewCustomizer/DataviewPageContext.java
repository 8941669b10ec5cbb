// Stand-in for the absent outside class oracle.dss.thin.beans.dataViewCustomizer.DataviewPageContext: only the members this project calls.
package oracle.dss.thin.beans.dataViewCustomizer;

import oracle.dss.thin.beans.ThinBean;
import oracle.dss.thin.beans.ThinBeanState;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;

public class DataviewPageContext implements ThinBean, ThinBeanState {
    private ThinDataviewCommon m_view;
    protected String m_thinBeanName;

    public void setView(ThinDataviewCommon a0) { m_view = a0; }
    public String getThinBeanName() { throw new UnsupportedOperationException("stand-in"); }
    public void setBaseState() { throw new UnsupportedOperationException("stand-in"); }
    public void setThinBeanName(String a0) { m_thinBeanName = a0; }
    public void establishBaseState() throws ThinException { throw new UnsupportedOperationException("stand-in"); }
    public void establishCheckpointState() throws ThinException { throw new UnsupportedOperationException("stand-in"); }
}
