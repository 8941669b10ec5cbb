// Stand-in for the absent outside class oracle.dss.thin.beans.lov.LOVEvent: only the members this project calls.
package oracle.dss.thin.beans.lov;

import oracle.dss.thin.beans.QueryParameterProvider;

public class LOVEvent extends java.util.EventObject {
    public LOVEvent() { super(new Object()); }
    public String getLOVChildPath() { throw new UnsupportedOperationException("stand-in"); }
    public String getLOVSource() { throw new UnsupportedOperationException("stand-in"); }
    public QueryParameterProvider getQueryParameterProvider() { throw new UnsupportedOperationException("stand-in"); }
}
