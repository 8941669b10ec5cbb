// Stand-in for the absent outside class oracle.dss.thin.beans.CheckpointState: only the members this project calls.
package oracle.dss.thin.beans;

public class CheckpointState {
    public void checkpointState() { throw new UnsupportedOperationException("stand-in"); }
}
