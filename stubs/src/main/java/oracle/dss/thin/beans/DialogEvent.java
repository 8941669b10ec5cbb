// Stand-in for the absent outside class oracle.dss.thin.beans.DialogEvent: only the members this project calls;
// a dialog was applied (type 0), cancelled (1) or opened (2) by the request of the provider.
package oracle.dss.thin.beans;

public class DialogEvent extends java.util.EventObject {
    private final int m_type;
    private final QueryParameterProvider m_provider;

    public DialogEvent(Object source, int type, QueryParameterProvider provider) {
        super(source);
        m_type = type;
        m_provider = provider;
    }
    public QueryParameterProvider getQueryParameterProvider() { return m_provider; }
    public int getType() { return m_type; }
}
