// Stand-in for the absent outside class oracle.dss.thin.beans.list.ThinListInfo: only the members this project calls;
// an item of a list, with its properties.
package oracle.dss.thin.beans.list;

public class ThinListInfo {
    private String m_id;
    private int m_index;
    private String m_label;

    private final java.util.Hashtable m_properties = new java.util.Hashtable();

    public ThinListInfo() {}
    public Object get(Object key) { return m_properties.get(key); }
    public String getId() { return m_id; }
    public int getIndex() { return m_index; }
    public String getLabel() { return m_label; }
    /** The catalog attributes of the item: none for an item that is no catalog entry. */
    public PersistableAttrTable getPersistableAttrTable() { return null; }
    public java.util.Enumeration keys() { return m_properties.keys(); }
    public void put(String key, String value) { m_properties.put(key, value); }
    public void setId(String id) { m_id = id; }
    public void setIndex(int index) { m_index = index; }
    public void setLabel(String label) { m_label = label; }
}
