// Stand-in for the absent outside class oracle.dss.util.xml.ObjectNode: a named node holding string properties.
package oracle.dss.util.xml;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class ObjectNode {
    private final String m_name;
    private final Map<String, String> m_properties = new LinkedHashMap<String, String>();

    public ObjectNode(String a0) { m_name = a0; }
    public String getName() { return m_name; }
    public void addProperty(String a0, String a1) { m_properties.put(a0, a1); }
    public java.util.Enumeration getPropertyNames() { return Collections.enumeration(m_properties.keySet()); }
    public String getPropertyValueAsString(String a0) throws NoSuchPropertyException {
        if (!m_properties.containsKey(a0)) throw new NoSuchPropertyException(a0);
        return m_properties.get(a0);
    }
}
