// Stand-in for the absent outside class oracle.cabo.servlet.Page: a page by name, with its properties (string values;
// the stand-in host carries them from request to request).
package oracle.cabo.servlet;

import java.util.Hashtable;

public class Page {
    private String m_name;
    private final Hashtable m_properties = new Hashtable();

    protected Page() {}
    public Page(String a0) { m_name = a0; }
    public String getName() { return m_name; }
    /** The properties themselves, not a copy. */
    public java.util.Dictionary getProperties() { return m_properties; }
    public String getProperty(String a0) { return (String) m_properties.get(a0); }
    public void setProperty(String a0, String a1) {
        if (a1 == null) m_properties.remove(a0);
        else m_properties.put(a0, a1);
    }
    public boolean getBooleanProperty(String a0, boolean a1) { return getProperty(a0) == null ? a1 : "true".equals(getProperty(a0)); }
    public void setBooleanProperty(String a0, boolean a1) { setProperty(a0, String.valueOf(a1)); }
}
