// Stand-in for the absent outside class oracle.dss.thin.beans.queryBuilder.QueryCustomizerContext: only the members this project calls;
// the query a query page works on.
package oracle.dss.thin.beans.queryBuilder;

import oracle.dss.dataSource.common.Query;
import oracle.dss.thin.beans.ThinBean;
import oracle.dss.thin.beans.ThinBeanState;
import oracle.dss.thin.beans.ThinException;

public class QueryCustomizerContext implements ThinBean, ThinBeanState {
    private boolean m_partialRenderEnabled;
    private Query m_query;
    private String m_thinBeanName;

    public QueryCustomizerContext() {}
    public QueryCustomizerContext(Query query) { m_query = query; }
    public Query getQuery() { return m_query; }
    public void setPartialRenderEnabled(boolean partialRenderEnabled) { m_partialRenderEnabled = partialRenderEnabled; }
    public void setQuery(Query query) { m_query = query; }
    public String getThinBeanName() { return m_thinBeanName; }
    // the state is the query itself, kept in memory
    public void setBaseState() {}
    public void setThinBeanName(String thinBeanName) { m_thinBeanName = thinBeanName; }
    public void establishBaseState() throws ThinException {}
    public void establishCheckpointState() throws ThinException {}
}
