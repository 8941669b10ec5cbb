// Stand-in for the absent outside class oracle.cabo.ui.data.DictionaryData: a data object over a table of keys and values.
package oracle.cabo.ui.data;

import oracle.cabo.ui.RenderingContext;

public class DictionaryData implements DataObject {
    private final java.util.Dictionary m_data;

    public DictionaryData() { this(new java.util.Hashtable()); }
    public DictionaryData(java.util.Dictionary data) { m_data = data; }
    public void put(String key, String value) { m_data.put(key, value); }
    public Object selectValue(RenderingContext context, Object key) { return key == null ? null : m_data.get(key); }
}
