// Stand-in for the absent outside class oracle.dss.bicontext.ManagerFactory: only the members this project calls;
// the managers of one session: 0 persistence, 1 and 3 metadata (one and the same), 2 query.
package oracle.dss.bicontext;

import oracle.dss.dataSource.client.QueryManager;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.persistence.persistencemanager.common.PersistenceManager;

public class ManagerFactory {
    private MetadataManager m_metadataManager;
    private PersistenceManager m_persistenceManager;
    private QueryManager m_queryManager;

    public ManagerFactory(MetadataManager metadataManager) { m_metadataManager = metadataManager; }
    public Object lookupManager(int type, Object key, boolean create) {
        if (type == 1 || type == 3)
            return m_metadataManager;
        if (type == 0) {
            if (m_persistenceManager == null)
                m_persistenceManager = new PersistenceManager();
            return m_persistenceManager;
        }
        if (type == 2) {
            if (m_queryManager == null) {
                m_queryManager = new QueryManager();
                m_queryManager.setMetadataManager(m_metadataManager);
            }
            return m_queryManager;
        }
        return null;
    }
}
