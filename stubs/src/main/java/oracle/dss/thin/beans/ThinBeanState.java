// Stand-in for the absent outside class oracle.dss.thin.beans.ThinBeanState: only the members this project calls.
package oracle.dss.thin.beans;

public interface ThinBeanState {
    void establishBaseState() throws ThinException;
    void establishCheckpointState() throws ThinException;
}
