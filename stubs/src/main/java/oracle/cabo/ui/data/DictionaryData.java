// Stand-in for the absent outside class oracle.cabo.ui.data.DictionaryData: a data object over a table of keys and values.
package oracle.cabo.ui.data;

import oracle.cabo.ui.RenderingContext;

public class DictionaryData implements DataObject {
    private final java.util.Dictionary m_data;

    public DictionaryData() { this(new java.util.Hashtable()); }
    public DictionaryData(java.util.Dictionary a0) { m_data = a0; }
    public void put(String a0, String a1) { m_data.put(a0, a1); }
    public Object selectValue(RenderingContext a0, Object a1) { return a1 == null ? null : m_data.get(a1); }
}
