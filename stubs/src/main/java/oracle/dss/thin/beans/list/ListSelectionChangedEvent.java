// Stand-in for the absent outside class oracle.dss.thin.beans.list.ListSelectionChangedEvent: only the members this project calls;
// the user chose items of a list (the selected items, the request that chose them).
package oracle.dss.thin.beans.list;

import oracle.dss.thin.beans.QueryParameterProvider;

public class ListSelectionChangedEvent extends ThinListEvent {
    private final Object[] m_selected;
    private final QueryParameterProvider m_provider;

    public ListSelectionChangedEvent(Object source, Object[] selected, QueryParameterProvider provider) {
        super(source);
        m_selected = selected;
        m_provider = provider;
    }
    public QueryParameterProvider getQueryParameterProvider() { return m_provider; }
    public Object[] getSelectedObject() { return m_selected; }
}
