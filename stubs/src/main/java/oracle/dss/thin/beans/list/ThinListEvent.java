// Stand-in for the absent outside class oracle.dss.thin.beans.list.ThinListEvent: only the members this project calls;
// something happened to a list (the source).
package oracle.dss.thin.beans.list;

public class ThinListEvent extends java.util.EventObject {
    public ThinListEvent(Object source) { super(source); }
}
