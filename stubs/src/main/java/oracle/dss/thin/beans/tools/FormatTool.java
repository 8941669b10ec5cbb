// Stand-in for the absent outside class oracle.dss.thin.beans.tools.FormatTool: only the members this project calls.
package oracle.dss.thin.beans.tools;

import oracle.cabo.ui.UINode;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.util.ErrorHandler;

public class FormatTool extends BaseViewTool {
    private boolean m_enabled;
    private ThinDataviewCommon m_view;
    private java.util.Locale m_locale;
    private String m_thinBeanName;

    public FormatTool() {}
    public void addViewToolListener(ViewToolListener a0) { throw new UnsupportedOperationException("stand-in"); }
    public UINode getContentUINode() { throw new UnsupportedOperationException("stand-in"); }
    public void setEnabled(boolean a0) { m_enabled = a0; }
    public void setView(ThinDataviewCommon a0) { m_view = a0; }
    public EventTarget getEventTarget(String a0) { throw new UnsupportedOperationException("stand-in"); }
    public String getThinBeanName() { throw new UnsupportedOperationException("stand-in"); }
    public int handleEvent(QueryParameterProvider a0) { throw new UnsupportedOperationException("stand-in"); }
    public void setEventTarget(String a0, EventTarget a1) { throw new UnsupportedOperationException("stand-in"); }
    public void setLocale(java.util.Locale a0) { m_locale = a0; }
    public void setBaseState() { throw new UnsupportedOperationException("stand-in"); }
    public void setThinBeanName(String a0) { m_thinBeanName = a0; }
    public void addErrorHandler(ErrorHandler a0) { throw new UnsupportedOperationException("stand-in"); }
    public void establishBaseState() throws ThinException { throw new UnsupportedOperationException("stand-in"); }
    public void establishCheckpointState() throws ThinException { throw new UnsupportedOperationException("stand-in"); }
}
