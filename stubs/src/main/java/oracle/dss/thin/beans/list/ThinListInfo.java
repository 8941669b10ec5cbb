// Stand-in for the absent outside class oracle.dss.thin.beans.list.ThinListInfo: only the members this project calls.
package oracle.dss.thin.beans.list;

public class ThinListInfo {
    private String m_id;
    private int m_index;
    private String m_label;

    public ThinListInfo() {}
    public Object get(Object a0) { throw new UnsupportedOperationException("stand-in"); }
    public String getId() { return m_id; }
    public int getIndex() { return m_index; }
    public String getLabel() { return m_label; }
    public PersistableAttrTable getPersistableAttrTable() { throw new UnsupportedOperationException("stand-in"); }
    public java.util.Enumeration keys() { throw new UnsupportedOperationException("stand-in"); }
    public void put(String a0, String a1) { throw new UnsupportedOperationException("stand-in"); }
    public void setId(String a0) { m_id = a0; }
    public void setIndex(int a0) { m_index = a0; }
    public void setLabel(String a0) { m_label = a0; }
}
