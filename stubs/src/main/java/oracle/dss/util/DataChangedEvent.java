// Stand-in for the absent outside class oracle.dss.util.DataChangedEvent: only the members this project calls.
package oracle.dss.util;

public class DataChangedEvent extends java.util.EventObject {
    public DataChangedEvent(Object source, DataAccess dataAccess, boolean flag1, boolean flag2, boolean flag3, boolean flag4) { super(source); }
}
