// Stand-in for the absent outside class oracle.dss.dataSource.client.QueryManager: only the members this project calls.
package oracle.dss.dataSource.client;

import oracle.dss.appmodule.client.BISession;
import oracle.dss.dataSource.common.Query;
import oracle.dss.metadataManager.client.MetadataManager;

public class QueryManager {
    private MetadataManager m_metadataManager;

    // queries hold nothing open
    public void close() {}
    public Query createQuery() { return new Query(m_metadataManager); }
    public String getDatabaseString() { throw new UnsupportedOperationException("stand-in"); }
    public MetadataManager getMetadataManager() { return m_metadataManager; }
    public BISession getSession() { throw new UnsupportedOperationException("stand-in"); }
    public void setMetadataManager(MetadataManager a0) { m_metadataManager = a0; }
}
