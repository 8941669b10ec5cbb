// Stand-in for the absent outside class oracle.dss.thin.beans.dataView.ViewChangeEvent: only the members this project calls;
// a change of the view a presentation shows (the source).
package oracle.dss.thin.beans.dataView;

public class ViewChangeEvent extends java.util.EventObject {
    public ViewChangeEvent(Object source) { super(source); }
}
