// Stand-in for the absent outside class oracle.dss.thin.beans.list.ThinListListener: only the members this project calls.
package oracle.dss.thin.beans.list;

public interface ThinListListener {
    void handleThinListEvent(ThinListEvent event);
}
