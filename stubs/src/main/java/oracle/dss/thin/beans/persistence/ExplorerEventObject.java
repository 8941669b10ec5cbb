// Stand-in for the absent outside class oracle.dss.thin.beans.persistence.ExplorerEventObject: only the members this project calls.
package oracle.dss.thin.beans.persistence;

public class ExplorerEventObject {
    public String getEvent() { throw new UnsupportedOperationException("stand-in"); }
}
