// Stand-in for the absent outside class oracle.dss.thin.beans.queryBuilder.BaseQueryPage: only the members this project calls.
package oracle.dss.thin.beans.queryBuilder;

import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinBeanDialog;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.util.ErrorHandler;

public class BaseQueryPage extends ThinBeanDialog {
    private QueryCustomizerContext m_queryCustomizerContext;

    public QueryCustomizerContext getQueryCustomizerContext() { return m_queryCustomizerContext; }
    public void setQueryCustomizerContext(QueryCustomizerContext a0) { m_queryCustomizerContext = a0; }
}
