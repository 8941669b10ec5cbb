// Stand-in for the absent outside class oracle.dss.thin.beans.dataView.ViewLocationChangeEvent: the presentation shows
// the view stored at another catalog path.
package oracle.dss.thin.beans.dataView;

public class ViewLocationChangeEvent extends ViewChangeEvent {
    public ViewLocationChangeEvent(Object source) { super(source); }
}
