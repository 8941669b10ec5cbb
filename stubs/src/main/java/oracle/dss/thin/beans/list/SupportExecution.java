// Stand-in for the absent outside class oracle.dss.thin.beans.list.SupportExecution: only the members this project calls.
package oracle.dss.thin.beans.list;

public class SupportExecution {
    public void applyList() { throw new UnsupportedOperationException("stand-in"); }
    public java.util.Vector getQueries() { throw new UnsupportedOperationException("stand-in"); }
}
