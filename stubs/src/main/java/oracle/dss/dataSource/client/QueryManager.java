// Stand-in for the absent outside class oracle.dss.dataSource.client.QueryManager: only the members this project calls.
package oracle.dss.dataSource.client;

import oracle.dss.appmodule.client.BISession;
import oracle.dss.connection.client.Connection;
import oracle.dss.dataSource.common.Query;
import oracle.dss.metadataManager.client.MetadataManager;

public class QueryManager {
    private MetadataManager m_metadataManager;

    // queries hold nothing open
    public void close() {}
    public Query createQuery() { return new Query(m_metadataManager); }
    /** The name of the cube's (MDM) connection, or null. */
    public String getDatabaseString() {
        for (Connection connection : m_metadataManager.getConnections())
            if ("MDM".equals(connection.getDriverType())) return connection.getProperty("name").getStrValue();
        return null;
    }
    public MetadataManager getMetadataManager() { return m_metadataManager; }
    public BISession getSession() { throw new UnsupportedOperationException("stand-in"); }
    public void setMetadataManager(MetadataManager metadataManager) { m_metadataManager = metadataManager; }
}
