// Stand-in for the absent outside class oracle.cabo.share.config.Customization: named properties registered
// with the servlet context.
package oracle.cabo.share.config;

import java.util.HashMap;
import java.util.Map;

public class Customization {
    private String m_name;
    private final Map<String, Object> m_properties = new HashMap<String, Object>();
    private javax.servlet.ServletContext m_context;

    protected Customization() {}
    public Customization(String a0, Object a1) { m_name = a0; }
    public void putProperty(String a0, Boolean a1) { m_properties.put(a0, a1); }
    public void register(javax.servlet.ServletContext a0) { m_context = a0; a0.setAttribute(Customization.class.getName() + "." + m_name, this); }
    public void unregister() { if (m_context != null) m_context.removeAttribute(Customization.class.getName() + "." + m_name); }
}
