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

    public BIAdvancedStateManager(BIContext context) {}
    public void addErrorHandler(ErrorHandler errorHandler) { m_errorHandler = errorHandler; }
    public Object createObjectFromStateInfo(String name, String className) {
        Object bean = m_restored.get(name);
        try {
            Class cls = Class.forName(className);
            return cls.isInstance(bean) ? bean : cls.newInstance();
        } catch (Exception ex) {
            throw new IllegalArgumentException(className, ex);
        }
    }
    public String getCurrentBeanStates() throws ThinException { return null; }
    public String getCurrentSavedStateID() { return keep("s", m_persistent); }
    public String getCurrentTransientStateID() { return keep("t", m_transient); }
    public Object getPersistentStateBean(String name) { return m_restored.get(name); }
    public void registerDependency(String parent, String child) { m_dependencies.put(child, parent); }
    public void registerDependency(String parent, String property, String child) { m_dependencies.put(property, parent); }
    public void registerPersistentStateBean(ThinBean bean) { m_persistent.put(bean.getThinBeanName(), bean); }
    public void registerTransientStateBean(ThinBean bean) { m_transient.put(bean.getThinBeanName(), bean); }
    public void setCompressionEnabled(boolean compressionEnabled) { m_compressionEnabled = compressionEnabled; }
    public void setInputBeanStates(String inputBeanStates) { m_inputBeanStates = inputBeanStates; }
    public void setInputSavedStateId(String inputSavedStateId) { m_inputSavedStateId = inputSavedStateId; }
    public void setInputTransientStateId(String inputTransientStateId) { m_inputTransientStateId = inputTransientStateId; }
    public void setLocale(java.util.Locale locale) { m_locale = locale; }
    public void setMaxStateSize(int maxStateSize) { m_maxStateSize = maxStateSize; }
    public void setQueryManager(QueryManager queryManager) { m_queryManager = queryManager; }
    /** Takes the state the input ids name. */
    public void setState() {
        m_restored.clear();
        restore(m_inputSavedStateId);
        restore(m_inputTransientStateId);
    }
    public void setState(QueryParameterProvider provider) {
        setInputSavedStateId(provider.getQueryParameter("bissid"));
        setInputTransientStateId(provider.getQueryParameter("bitid"));
        setInputBeanStates(provider.getQueryParameter("bisid"));
        setState();
    }
    public void unRegisterDependency(String parent, String child) { m_dependencies.remove(child); }
    public void unRegisterPersistentStateBean(ThinBean bean) { m_persistent.remove(bean.getThinBeanName()); }
    public void unRegisterTransientStateBean(ThinBean bean) { m_transient.remove(bean.getThinBeanName()); }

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
