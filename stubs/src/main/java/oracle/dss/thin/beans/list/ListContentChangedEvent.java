// Stand-in for the absent outside class oracle.dss.thin.beans.list.ListContentChangedEvent: the list's items were built again.
package oracle.dss.thin.beans.list;

public class ListContentChangedEvent extends ThinListEvent {
    public ListContentChangedEvent(Object source) { super(source); }
}
