// Stand-in for the absent outside class oracle.dss.thin.beans.list.ListSelectionChangedEvent: only the members this project calls.
package oracle.dss.thin.beans.list;

import oracle.dss.thin.beans.QueryParameterProvider;

public class ListSelectionChangedEvent extends ThinListEvent {
    public QueryParameterProvider getQueryParameterProvider() { throw new UnsupportedOperationException("stand-in"); }
    public Object[] getSelectedObject() { throw new UnsupportedOperationException("stand-in"); }
}
