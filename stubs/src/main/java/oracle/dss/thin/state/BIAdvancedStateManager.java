// Stand-in for the absent outside class oracle.dss.thin.state.BIAdvancedStateManager: only the members this project calls.
package oracle.dss.thin.state;

import oracle.dss.bicontext.BIContext;
import oracle.dss.dataSource.client.QueryManager;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinBean;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.util.ErrorHandler;

public class BIAdvancedStateManager {
    private boolean m_compressionEnabled;
    private String m_inputBeanStates;
    private String m_inputSavedStateId;
    private String m_inputTransientStateId;
    private java.util.Locale m_locale;
    private int m_maxStateSize;
    private QueryManager m_queryManager;
    private QueryParameterProvider m_state;

    protected BIAdvancedStateManager() {}
    public BIAdvancedStateManager(BIContext a0) {}
    public void addErrorHandler(ErrorHandler a0) { throw new UnsupportedOperationException("stand-in"); }
    public Object createObjectFromStateInfo(String a0, String a1) { throw new UnsupportedOperationException("stand-in"); }
    public String getCurrentBeanStates() throws ThinException { throw new UnsupportedOperationException("stand-in"); }
    public String getCurrentSavedStateID() { throw new UnsupportedOperationException("stand-in"); }
    public String getCurrentTransientStateID() { throw new UnsupportedOperationException("stand-in"); }
    public Object getPersistentStateBean(String a0) { throw new UnsupportedOperationException("stand-in"); }
    public void registerDependency(String a0, String a1) { throw new UnsupportedOperationException("stand-in"); }
    public void registerDependency(String a0, String a1, String a2) { throw new UnsupportedOperationException("stand-in"); }
    public void registerPersistentStateBean(ThinBean a0) { throw new UnsupportedOperationException("stand-in"); }
    public void registerTransientStateBean(ThinBean a0) { throw new UnsupportedOperationException("stand-in"); }
    public void setCompressionEnabled(boolean a0) { m_compressionEnabled = a0; }
    public void setInputBeanStates(String a0) { m_inputBeanStates = a0; }
    public void setInputSavedStateId(String a0) { m_inputSavedStateId = a0; }
    public void setInputTransientStateId(String a0) { m_inputTransientStateId = a0; }
    public void setLocale(java.util.Locale a0) { m_locale = a0; }
    public void setMaxStateSize(int a0) { m_maxStateSize = a0; }
    public void setQueryManager(QueryManager a0) { m_queryManager = a0; }
    public void setState() { throw new UnsupportedOperationException("stand-in"); }
    public void setState(QueryParameterProvider a0) { m_state = a0; }
    public void unRegisterDependency(String a0, String a1) { throw new UnsupportedOperationException("stand-in"); }
    public void unRegisterPersistentStateBean(ThinBean a0) { throw new UnsupportedOperationException("stand-in"); }
    public void unRegisterTransientStateBean(ThinBean a0) { throw new UnsupportedOperationException("stand-in"); }
}
