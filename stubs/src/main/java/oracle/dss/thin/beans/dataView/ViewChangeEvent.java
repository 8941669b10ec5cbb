// Stand-in for the absent outside class oracle.dss.thin.beans.dataView.ViewChangeEvent: only the members this project calls.
package oracle.dss.thin.beans.dataView;

public class ViewChangeEvent extends java.util.EventObject {
    public ViewChangeEvent() { super(new Object()); }
}
