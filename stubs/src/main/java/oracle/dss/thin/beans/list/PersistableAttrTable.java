// Stand-in for the absent outside class oracle.dss.thin.beans.list.PersistableAttrTable: only the members this project calls.
package oracle.dss.thin.beans.list;

public class PersistableAttrTable {
    public Object get(Object key) { throw new UnsupportedOperationException("stand-in"); }
    public javax.naming.directory.Attributes getAttributes() { throw new UnsupportedOperationException("stand-in"); }
}
