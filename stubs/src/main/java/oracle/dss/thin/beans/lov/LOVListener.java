// Stand-in for the absent outside class oracle.dss.thin.beans.lov.LOVListener: only the members this project calls.
package oracle.dss.thin.beans.lov;

public interface LOVListener {
    /** An LOV is asked for: the listener sets it on the container. */
    void handleInitLOVEvent(LOVEvent event);
}
