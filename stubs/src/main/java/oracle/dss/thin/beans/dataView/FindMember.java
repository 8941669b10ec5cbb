// Stand-in for the absent outside class oracle.dss.thin.beans.dataView.FindMember: only the members this project calls.
package oracle.dss.thin.beans.dataView;

import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinBeanDialog;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.util.ErrorHandler;

public class FindMember extends ThinBeanDialog {
    private ThinDataviewCommon m_view;

    public FindMember() {}
    public void setView(ThinDataviewCommon a0) { m_view = a0; }
}
