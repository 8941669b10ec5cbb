// Stand-in for the absent outside class oracle.dss.thin.beans.wizard.WizardEvent: only the members this project calls.
package oracle.dss.thin.beans.wizard;

import oracle.dss.thin.beans.QueryParameterProvider;

public class WizardEvent extends java.util.EventObject {
    public WizardEvent() { super(new Object()); }
    public int getNavigationType() { throw new UnsupportedOperationException("stand-in"); }
    public QueryParameterProvider getQueryParameterProvider() { throw new UnsupportedOperationException("stand-in"); }
    public static final int CANCEL = 1;
    public static final int FINISH = 2;
}
