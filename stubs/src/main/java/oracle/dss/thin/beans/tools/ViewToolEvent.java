// Stand-in for the absent outside class oracle.dss.thin.beans.tools.ViewToolEvent: only the members this project calls;
// an action the user chose in a tool (the source), with the request that carried it.
package oracle.dss.thin.beans.tools;

import oracle.dss.thin.beans.QueryParameterProvider;

public class ViewToolEvent extends java.util.EventObject {
    private final String m_action;
    private final QueryParameterProvider m_provider;

    public ViewToolEvent(ViewTool source, String action, QueryParameterProvider provider) {
        super(source);
        m_action = action;
        m_provider = provider;
    }
    public String getAction() { return m_action; }
    public QueryParameterProvider getQueryParameterProvider() { return m_provider; }
}
