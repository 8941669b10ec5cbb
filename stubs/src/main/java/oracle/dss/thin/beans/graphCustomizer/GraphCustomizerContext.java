// Stand-in for the absent outside class oracle.dss.thin.beans.graphCustomizer.GraphCustomizerContext: only the members this project calls.
package oracle.dss.thin.beans.graphCustomizer;

import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataViewCustomizer.DataviewPageContext;

public class GraphCustomizerContext extends DataviewPageContext {
    private java.util.Locale m_locale;
    private boolean m_partialRenderEnabled;
    private String m_thinBeanName;

    public GraphCustomizerContext() {}
    public void setLocale(java.util.Locale a0) { m_locale = a0; }
    public void setPartialRenderEnabled(boolean a0) { m_partialRenderEnabled = a0; }
    public String getThinBeanName() { throw new UnsupportedOperationException("stand-in"); }
    public void setBaseState() { throw new UnsupportedOperationException("stand-in"); }
    public void setThinBeanName(String a0) { m_thinBeanName = a0; }
    public void establishBaseState() throws ThinException { throw new UnsupportedOperationException("stand-in"); }
    public void establishCheckpointState() throws ThinException { throw new UnsupportedOperationException("stand-in"); }
}
