// Stand-in for the absent outside class oracle.dss.dataSource.client.QueryClient: only the members this project calls;
// the client of a query: it holds the query it was loaded with (MDRoot.lookup).
package oracle.dss.dataSource.client;

import oracle.dss.util.DataSource;
import oracle.dss.util.persistence.AggregateInfo;
import oracle.dss.util.persistence.BIPersistenceException;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.PersistableAttributes;

public class QueryClient implements Persistable {
    private PersistableAttributes m_persistableAttributes;
    private DataSource m_dataSource;

    public QueryClient() {}
    // the load parameters (session, query manager): the query comes from the catalog, none is kept
    public void initialize(java.util.Hashtable parameters) {}
    public DataSource getDataSource() { return m_dataSource; }
    public void setDataSource(DataSource dataSource) { m_dataSource = dataSource; }
    public void setBaseState() { throw new UnsupportedOperationException("stand-in"); }
    public void setPersistableAttributes(PersistableAttributes attributes) { m_persistableAttributes = attributes; }
    public PersistableAttributes getPersistableAttributes(PersistableAttributes attributes) { return m_persistableAttributes; }
    public AggregateInfo[] getPersistableComponents() { throw new UnsupportedOperationException("stand-in"); }
    public String getXMLAsString() throws BIPersistenceException { throw new UnsupportedOperationException("stand-in"); }
}
