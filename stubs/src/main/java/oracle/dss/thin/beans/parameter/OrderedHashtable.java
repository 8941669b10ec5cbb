// Stand-in for the absent outside class oracle.dss.thin.beans.parameter.OrderedHashtable: a table whose keys
// come back in the order they were put.
package oracle.dss.thin.beans.parameter;

import java.util.Collections;
import java.util.LinkedHashMap;

import oracle.dss.util.DataSource;

public class OrderedHashtable {
    private final LinkedHashMap<Object, Object> m_table = new LinkedHashMap<Object, Object>();

    public OrderedHashtable() {}
    public void clear() { m_table.clear(); }
    public Object get(Object key) { return m_table.get(key); }
    public java.util.Enumeration keys() { return Collections.enumeration(new java.util.ArrayList<Object>(m_table.keySet())); }
    public void put(String key, DataSource dataSource) { m_table.put(key, dataSource); }
}
