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
    public Customization(String name, Object parent) { m_name = name; }
    public void putProperty(String name, Boolean value) { m_properties.put(name, value); }
    public void register(javax.servlet.ServletContext context) { m_context = context; context.setAttribute(Customization.class.getName() + "." + m_name, this); }
    public void unregister() { if (m_context != null) m_context.removeAttribute(Customization.class.getName() + "." + m_name); }
}
