// Stand-in for the absent outside class oracle.dss.util.DataChangedEvent: only the members this project calls.
package oracle.dss.util;

public class DataChangedEvent extends java.util.EventObject {
    public DataChangedEvent(Object a0, DataAccess a1, boolean a2, boolean a3, boolean a4, boolean a5) { super(a0); }
}
