// Stand-in for the absent outside class oracle.dss.thin.beans.tools.ViewToolEvent: only the members this project calls.
package oracle.dss.thin.beans.tools;

import oracle.dss.thin.beans.QueryParameterProvider;

public class ViewToolEvent extends java.util.EventObject {
    public ViewToolEvent() { super(new Object()); }
    public String getAction() { throw new UnsupportedOperationException("stand-in"); }
    public QueryParameterProvider getQueryParameterProvider() { throw new UnsupportedOperationException("stand-in"); }
}
