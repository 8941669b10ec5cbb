// Stand-in for the absent outside class oracle.dss.thin.beans.dataView.ExportEvent: only the members this project calls.
package oracle.dss.thin.beans.dataView;

public class ExportEvent extends java.util.EventObject {
    public ExportEvent() { super(new Object()); }
}
