// Stand-in for the absent outside class oracle.dss.thin.state.BIAdvancedStateManager: keeps the registered
// transient and persistent beans of a request under state ids, and gives them back when a later request
// carries those ids (the bitid/bissid fields).
package oracle.dss.thin.state;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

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
    private ErrorHandler m_errorHandler;
    private final Map<String, ThinBean> m_transient = new LinkedHashMap<String, ThinBean>();
    private final Map<String, ThinBean> m_persistent = new LinkedHashMap<String, ThinBean>();
    private final Map<String, ThinBean> m_restored = new HashMap<String, ThinBean>();
    private final Map<String, Map<String, ThinBean>> m_states = new HashMap<String, Map<String, ThinBean>>();
    private final Map<String, String> m_dependencies = new HashMap<String, String>();
    private int m_stateCount;

    public BIAdvancedStateManager(BIContext a0) {}
    public void addErrorHandler(ErrorHandler a0) { m_errorHandler = a0; }
    public Object createObjectFromStateInfo(String a0, String a1) {
        Object bean = m_restored.get(a0);
        try {
            Class cls = Class.forName(a1);
            return cls.isInstance(bean) ? bean : cls.newInstance();
        } catch (Exception ex) {
            throw new IllegalArgumentException(a1, ex);
        }
    }
    public String getCurrentBeanStates() throws ThinException { return null; }
    public String getCurrentSavedStateID() { return keep("s", m_persistent); }
    public String getCurrentTransientStateID() { return keep("t", m_transient); }
    public Object getPersistentStateBean(String a0) { return m_restored.get(a0); }
    public void registerDependency(String a0, String a1) { m_dependencies.put(a1, a0); }
    public void registerDependency(String a0, String a1, String a2) { m_dependencies.put(a1, a0); }
    public void registerPersistentStateBean(ThinBean a0) { m_persistent.put(a0.getThinBeanName(), a0); }
    public void registerTransientStateBean(ThinBean a0) { m_transient.put(a0.getThinBeanName(), a0); }
    public void setCompressionEnabled(boolean a0) { m_compressionEnabled = a0; }
    public void setInputBeanStates(String a0) { m_inputBeanStates = a0; }
    public void setInputSavedStateId(String a0) { m_inputSavedStateId = a0; }
    public void setInputTransientStateId(String a0) { m_inputTransientStateId = a0; }
    public void setLocale(java.util.Locale a0) { m_locale = a0; }
    public void setMaxStateSize(int a0) { m_maxStateSize = a0; }
    public void setQueryManager(QueryManager a0) { m_queryManager = a0; }
    /** Takes the state the input ids name. */
    public void setState() {
        m_restored.clear();
        restore(m_inputSavedStateId);
        restore(m_inputTransientStateId);
    }
    public void setState(QueryParameterProvider a0) {
        setInputSavedStateId(a0.getQueryParameter("bissid"));
        setInputTransientStateId(a0.getQueryParameter("bitid"));
        setInputBeanStates(a0.getQueryParameter("bisid"));
        setState();
    }
    public void unRegisterDependency(String a0, String a1) { m_dependencies.remove(a1); }
    public void unRegisterPersistentStateBean(ThinBean a0) { m_persistent.remove(a0.getThinBeanName()); }
    public void unRegisterTransientStateBean(ThinBean a0) { m_transient.remove(a0.getThinBeanName()); }

    private String keep(String prefix, Map<String, ThinBean> beans) {
        if (beans.isEmpty()) return null;
        String id = prefix + (++m_stateCount);
        m_states.put(id, new LinkedHashMap<String, ThinBean>(beans));
        if (m_states.size() > m_maxStateSize && m_maxStateSize > 0)
            m_states.remove(prefix + (m_stateCount - m_maxStateSize));
        return id;
    }
    private void restore(String id) {
        Map<String, ThinBean> beans = id != null ? m_states.get(id.trim()) : null;
        if (beans != null) m_restored.putAll(beans);
    }
}
