// Stand-in for the absent outside class oracle.dss.thin.beans.persistence.ExplorerSearch: only the members this project calls.
package oracle.dss.thin.beans.persistence;

import oracle.dss.bicontext.BIContext;
import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.util.ErrorHandler;

public class ExplorerSearch extends BaseThinBeanUI {
    private BIContext m_biContext;
    private java.util.Locale m_locale;
    private String m_thinBeanName;

    public ExplorerSearch() {}
    public void addExplorerListener(ExplorerListener a0) { throw new UnsupportedOperationException("stand-in"); }
    public void refreshModel() throws javax.naming.NamingException { throw new UnsupportedOperationException("stand-in"); }
    public void setBIContext(BIContext a0) { m_biContext = a0; }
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
