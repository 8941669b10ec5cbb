// Stand-in for the absent outside class oracle.dss.thin.beans.BasePageThinBeanUI: only the members this project calls.
package oracle.dss.thin.beans;

import oracle.dss.util.ErrorHandler;

public class BasePageThinBeanUI extends BaseThinBeanUI {

    public void setExtraThinBeanState(ThinBean a0) { m_extraThinBeanState = a0; }
}
