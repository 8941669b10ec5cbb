// Stand-in for the absent outside class oracle.dss.thin.beans.tools.ViewToolListener: only the members this project calls.
package oracle.dss.thin.beans.tools;

public interface ViewToolListener {
    void handleViewToolEvent(ViewToolEvent event);
}
