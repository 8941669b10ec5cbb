// Stand-in for the absent outside class oracle.dss.thin.beans.dataView.ViewChangeListener: only the members this project calls.
package oracle.dss.thin.beans.dataView;

public interface ViewChangeListener {
    void viewChanged(ViewChangeEvent event);
}
