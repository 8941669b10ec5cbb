// Stand-in for the absent outside class oracle.dss.thin.beans.wizard.WizardEvent: only the members this project calls;
// a wizard moved back or next, finished or was cancelled, by the request of the provider.
package oracle.dss.thin.beans.wizard;

import oracle.dss.thin.beans.QueryParameterProvider;

public class WizardEvent extends java.util.EventObject {
    private final int m_navigationType;
    private final QueryParameterProvider m_provider;

    public WizardEvent(Object source, int navigationType, QueryParameterProvider provider) {
        super(source);
        m_navigationType = navigationType;
        m_provider = provider;
    }
    public int getNavigationType() { return m_navigationType; }
    public QueryParameterProvider getQueryParameterProvider() { return m_provider; }
    public static final int CANCEL = 1;
    public static final int FINISH = 2;
    public static final int BACK = 3;
    public static final int NEXT = 4;
}
