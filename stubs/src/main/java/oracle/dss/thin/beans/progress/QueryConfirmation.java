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
    public void setQueryConfirmationTitle(String queryConfirmationTitle) { m_queryConfirmationTitle = queryConfirmationTitle; }
    public void setQueryEstimates(java.util.Hashtable queryEstimates) { m_queryEstimates = queryEstimates; }
    public void setQueryLimit(int queryLimit) { m_queryLimit = queryLimit; }
}
