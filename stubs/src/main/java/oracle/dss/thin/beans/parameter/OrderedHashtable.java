// Stand-in for the absent outside class oracle.dss.thin.beans.parameter.OrderedHashtable: only the members this project calls.
package oracle.dss.thin.beans.parameter;

import oracle.dss.util.DataSource;

public class OrderedHashtable {
    public OrderedHashtable() {}
    public void clear() { throw new UnsupportedOperationException("stand-in"); }
    public Object get(Object a0) { throw new UnsupportedOperationException("stand-in"); }
    public java.util.Enumeration keys() { throw new UnsupportedOperationException("stand-in"); }
    public void put(String a0, DataSource a1) { throw new UnsupportedOperationException("stand-in"); }
}
