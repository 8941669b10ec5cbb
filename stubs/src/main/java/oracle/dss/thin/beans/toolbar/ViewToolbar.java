// Stand-in for the absent outside class oracle.dss.thin.beans.toolbar.ViewToolbar: only the members this project calls.
package oracle.dss.thin.beans.toolbar;

import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.tools.ViewToolListener;
import oracle.dss.util.ErrorHandler;

public class ViewToolbar extends BaseThinBeanUI {
    private boolean m_partialRenderEnabled;
    private String[] m_partialTargets;
    private ThinDataviewCommon m_view;

    public ViewToolbar() {}
    public void addViewToolListener(ViewToolListener a0) { throw new UnsupportedOperationException("stand-in"); }
    public java.util.Vector getViewTools() { throw new UnsupportedOperationException("stand-in"); }
    public void setPartialRenderEnabled(boolean a0) { m_partialRenderEnabled = a0; }
    public void setPartialTargets(String[] a0) { m_partialTargets = a0; }
    public void setView(ThinDataviewCommon a0) { m_view = a0; }
}
