// Stand-in for the absent outside class oracle.dss.thin.beans.dataView.ViewLocationChangeEvent: only the members this project calls.
package oracle.dss.thin.beans.dataView;

public class ViewLocationChangeEvent extends ViewChangeEvent {
}
