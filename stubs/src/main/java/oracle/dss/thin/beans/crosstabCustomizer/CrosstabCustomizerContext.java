// Stand-in for the absent outside class oracle.dss.thin.beans.crosstabCustomizer.CrosstabCustomizerContext: only the members this project calls.
package oracle.dss.thin.beans.crosstabCustomizer;

import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataViewCustomizer.DataviewPageContext;

public class CrosstabCustomizerContext extends DataviewPageContext {
    private java.util.Locale m_locale;
    private String m_thinBeanName;

    public CrosstabCustomizerContext() {}
    public void setLocale(java.util.Locale a0) { m_locale = a0; }
    public String getThinBeanName() { throw new UnsupportedOperationException("stand-in"); }
    public void setBaseState() { throw new UnsupportedOperationException("stand-in"); }
    public void setThinBeanName(String a0) { m_thinBeanName = a0; }
    public void establishBaseState() throws ThinException { throw new UnsupportedOperationException("stand-in"); }
    public void establishCheckpointState() throws ThinException { throw new UnsupportedOperationException("stand-in"); }
}
