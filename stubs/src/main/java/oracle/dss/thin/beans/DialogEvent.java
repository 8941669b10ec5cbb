// Stand-in for the absent outside class oracle.dss.thin.beans.DialogEvent: only the members this project calls.
package oracle.dss.thin.beans;

public class DialogEvent extends java.util.EventObject {
    public DialogEvent() { super(new Object()); }
    public QueryParameterProvider getQueryParameterProvider() { throw new UnsupportedOperationException("stand-in"); }
    public int getType() { throw new UnsupportedOperationException("stand-in"); }
}
