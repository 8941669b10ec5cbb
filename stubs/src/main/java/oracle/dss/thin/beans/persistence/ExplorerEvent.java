// Stand-in for the absent outside class oracle.dss.thin.beans.persistence.ExplorerEvent: only the members this project calls.
package oracle.dss.thin.beans.persistence;

import oracle.dss.thin.beans.QueryParameterProvider;

public class ExplorerEvent extends java.util.EventObject {
    public ExplorerEvent() { super(new Object()); }
    public String getAction() { throw new UnsupportedOperationException("stand-in"); }
    public String getObjectName() { throw new UnsupportedOperationException("stand-in"); }
    public String getObjectType() { throw new UnsupportedOperationException("stand-in"); }
    public QueryParameterProvider getQueryParameterProvider() { throw new UnsupportedOperationException("stand-in"); }
}
