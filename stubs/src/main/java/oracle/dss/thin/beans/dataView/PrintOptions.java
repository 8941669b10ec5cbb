// Stand-in for the absent outside class oracle.dss.thin.beans.dataView.PrintOptions: only the members this project calls.
package oracle.dss.thin.beans.dataView;

import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinBeanDialog;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.util.ErrorHandler;

public class PrintOptions extends ThinBeanDialog {
    private ThinDataviewCommon m_view;
    private boolean m_pageLayoutRendered;

    public PrintOptions() {}
    public ThinDataviewCommon getView() { return m_view; }
    public void setPageLayoutRendered(boolean a0) { m_pageLayoutRendered = a0; }
    public void setView(ThinDataviewCommon a0) { m_view = a0; }
}
