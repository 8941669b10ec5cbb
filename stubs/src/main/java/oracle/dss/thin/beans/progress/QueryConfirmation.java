// Stand-in for the absent outside class oracle.dss.thin.beans.progress.QueryConfirmation: only the members this project calls.
package oracle.dss.thin.beans.progress;

import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.util.ErrorHandler;

public class QueryConfirmation extends BaseThinBeanUI {
    private String m_queryConfirmationTitle;
    private java.util.Hashtable m_queryEstimates;
    private int m_queryLimit;

    public QueryConfirmation() {}
    public void setQueryConfirmationTitle(String a0) { m_queryConfirmationTitle = a0; }
    public void setQueryEstimates(java.util.Hashtable a0) { m_queryEstimates = a0; }
    public void setQueryLimit(int a0) { m_queryLimit = a0; }
}
