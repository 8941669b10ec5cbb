// Stand-in for the absent outside class oracle.dss.thin.beans.dataViewCustomizer.AdvancedRotate: only the members this project calls.
package oracle.dss.thin.beans.dataViewCustomizer;

import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinBeanDialog;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.util.ErrorHandler;

public class AdvancedRotate extends ThinBeanDialog {
    private Object m_layoutAccess;
    private ThinDataviewCommon m_view;

    public AdvancedRotate() {}
    public void setLayoutAccess(Object a0) { m_layoutAccess = a0; }
    public void setView(ThinDataviewCommon a0) { m_view = a0; }
}
