// Stand-in for the absent outside class oracle.dss.thin.beans.tools.BaseViewTool: only the members this project calls.
package oracle.dss.thin.beans.tools;

import oracle.cabo.ui.UINode;
import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.util.ErrorHandler;

public class BaseViewTool extends BaseThinBeanUI implements ViewTool {
    private boolean m_advancedLinksDisplayed;
    private boolean m_partialRenderEnabled;
    private String[] m_partialTargets;
    protected boolean m_enabled;
    protected ThinDataviewCommon m_view;

    public void setAdvancedLinksDisplayed(boolean a0) { m_advancedLinksDisplayed = a0; }
    public void setPartialRenderEnabled(boolean a0) { m_partialRenderEnabled = a0; }
    public void setPartialTargets(String[] a0) { m_partialTargets = a0; }
    public void addViewToolListener(ViewToolListener a0) { throw new UnsupportedOperationException("stand-in"); }
    public UINode getContentUINode() { throw new UnsupportedOperationException("stand-in"); }
    public void setEnabled(boolean a0) { m_enabled = a0; }
    public void setView(ThinDataviewCommon a0) { m_view = a0; }
}
