// Stand-in for the absent outside class oracle.dss.thin.beans.lov.LOVEvent: a request for an LOV: the object that
// makes it, what it is for, and the request.
package oracle.dss.thin.beans.lov;

import oracle.dss.thin.beans.QueryParameterProvider;

public class LOVEvent extends java.util.EventObject {
    private final String m_lovSource, m_lovChildPath;
    private final QueryParameterProvider m_queryParameterProvider;

    public LOVEvent(Object source, String lovSource, String lovChildPath, QueryParameterProvider provider) {
        super(source);
        m_lovSource = lovSource;
        m_lovChildPath = lovChildPath;
        m_queryParameterProvider = provider;
    }
    public String getLOVChildPath() { return m_lovChildPath; }
    public String getLOVSource() { return m_lovSource; }
    public QueryParameterProvider getQueryParameterProvider() { return m_queryParameterProvider; }
}
