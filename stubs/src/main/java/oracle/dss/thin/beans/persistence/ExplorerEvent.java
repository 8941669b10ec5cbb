// Stand-in for the absent outside class oracle.dss.thin.beans.persistence.ExplorerEvent: only the members this project calls;
// an action on a catalog folder or object (its full path and type) in an explorer bean (the source).
package oracle.dss.thin.beans.persistence;

import oracle.dss.thin.beans.QueryParameterProvider;

public class ExplorerEvent extends java.util.EventObject {
    private final String m_action, m_objectName, m_objectType;
    private final QueryParameterProvider m_provider;

    public ExplorerEvent(Object source, String action, String objectName, String objectType, QueryParameterProvider provider) {
        super(source);
        m_action = action;
        m_objectName = objectName;
        m_objectType = objectType;
        m_provider = provider;
    }
    public String getAction() { return m_action; }
    public String getObjectName() { return m_objectName; }
    public String getObjectType() { return m_objectType; }
    public QueryParameterProvider getQueryParameterProvider() { return m_provider; }
}
