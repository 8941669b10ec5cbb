// Stand-in for the absent outside class oracle.dss.util.xml.ObjectNode: a named node holding string properties.
package oracle.dss.util.xml;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class ObjectNode {
    private final String m_name;
    private final Map<String, String> m_properties = new LinkedHashMap<String, String>();

    public ObjectNode(String name) { m_name = name; }
    public String getName() { return m_name; }
    public void addProperty(String name, String value) { m_properties.put(name, value); }
    public java.util.Enumeration getPropertyNames() { return Collections.enumeration(m_properties.keySet()); }
    public String getPropertyValueAsString(String name) throws NoSuchPropertyException {
        if (!m_properties.containsKey(name)) throw new NoSuchPropertyException(name);
        return m_properties.get(name);
    }
}
