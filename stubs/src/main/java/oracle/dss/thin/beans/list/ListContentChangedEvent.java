// Stand-in for the absent outside class oracle.dss.thin.beans.list.ListContentChangedEvent: only the members this project calls.
package oracle.dss.thin.beans.list;

public class ListContentChangedEvent extends ThinListEvent {
}
