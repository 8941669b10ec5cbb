// Stand-in for the absent outside class oracle.dss.thin.beans.dataView.SaveEvent: only the members this project calls.
package oracle.dss.thin.beans.dataView;

public class SaveEvent extends java.util.EventObject {
    public SaveEvent() { super(new Object()); }
    public String getLocation() { throw new UnsupportedOperationException("stand-in"); }
    public String getName() { throw new UnsupportedOperationException("stand-in"); }
}
