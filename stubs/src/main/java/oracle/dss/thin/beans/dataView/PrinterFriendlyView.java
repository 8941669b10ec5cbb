// Stand-in for the absent outside class oracle.dss.thin.beans.dataView.PrinterFriendlyView: only the members this project calls.
package oracle.dss.thin.beans.dataView;

import oracle.dss.thin.beans.BasePageThinBeanUI;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.util.ErrorHandler;

public class PrinterFriendlyView extends BasePageThinBeanUI {
    private ThinDataviewCommon m_view;
    private boolean m_pageLayoutRendered;

    public PrinterFriendlyView() {}
    public ThinDataviewCommon getView() { return m_view; }
    public void setPageLayoutRendered(boolean a0) { m_pageLayoutRendered = a0; }
    public void setView(ThinDataviewCommon a0) { m_view = a0; }
}
