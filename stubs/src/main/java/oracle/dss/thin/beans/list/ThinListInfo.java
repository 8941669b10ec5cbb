// Stand-in for the absent outside class oracle.dss.thin.beans.list.ThinListInfo: only the members this project calls;
// an item of a list, with its properties.
package oracle.dss.thin.beans.list;

public class ThinListInfo {
    private String m_id;
    private int m_index;
    private String m_label;

    private final java.util.Hashtable m_properties = new java.util.Hashtable();

    public ThinListInfo() {}
    public Object get(Object a0) { return m_properties.get(a0); }
    public String getId() { return m_id; }
    public int getIndex() { return m_index; }
    public String getLabel() { return m_label; }
    /** An item of a list that is not of catalog objects has no table of their attributes. */
    public PersistableAttrTable getPersistableAttrTable() { return null; }
    public java.util.Enumeration keys() { return m_properties.keys(); }
    public void put(String a0, String a1) { m_properties.put(a0, a1); }
    public void setId(String a0) { m_id = a0; }
    public void setIndex(int a0) { m_index = a0; }
    public void setLabel(String a0) { m_label = a0; }
}
