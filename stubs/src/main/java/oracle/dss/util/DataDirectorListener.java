// Stand-in for the absent outside class oracle.dss.util.DataDirectorListener: only the members this project calls.
package oracle.dss.util;

public interface DataDirectorListener {
    void viewDataChanged(DataChangedEvent event);
}
