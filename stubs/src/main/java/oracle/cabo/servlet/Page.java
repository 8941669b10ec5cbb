// Stand-in for the absent outside class oracle.cabo.servlet.Page: a page by name, with its properties (string values;
// the stand-in host carries them from request to request).
package oracle.cabo.servlet;

import java.util.Hashtable;

public class Page {
    private String m_name;
    private final Hashtable m_properties = new Hashtable();

    protected Page() {}
    public Page(String name) { m_name = name; }
    public String getName() { return m_name; }
    /** The properties themselves, not a copy. */
    public java.util.Dictionary getProperties() { return m_properties; }
    public String getProperty(String name) { return (String) m_properties.get(name); }
    public void setProperty(String name, String value) {
        if (value == null) m_properties.remove(name);
        else m_properties.put(name, value);
    }
    public boolean getBooleanProperty(String name, boolean defaultValue) { return getProperty(name) == null ? defaultValue : "true".equals(getProperty(name)); }
    public void setBooleanProperty(String name, boolean value) { setProperty(name, String.valueOf(value)); }
}
