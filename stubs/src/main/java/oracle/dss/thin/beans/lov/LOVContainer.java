// Stand-in for the absent outside class oracle.dss.thin.beans.lov.LOVContainer: only the members this project calls.
package oracle.dss.thin.beans.lov;

import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.ChildThinBeanUI;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.util.ErrorHandler;

public class LOVContainer extends BaseThinBeanUI {
    private ChildThinBeanUI m_lov;

    public LOVContainer() {}
    public void addLOVListener(LOVListener a0) { throw new UnsupportedOperationException("stand-in"); }
    public void setLOV(ChildThinBeanUI a0) { m_lov = a0; }
}
