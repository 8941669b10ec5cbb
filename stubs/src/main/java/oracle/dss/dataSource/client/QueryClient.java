// Stand-in for the absent outside class oracle.dss.dataSource.client.QueryClient: only the members this project calls.
package oracle.dss.dataSource.client;

import oracle.dss.util.persistence.AggregateInfo;
import oracle.dss.util.persistence.BIPersistenceException;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.PersistableAttributes;

public class QueryClient implements Persistable {
    private PersistableAttributes m_persistableAttributes;

    public QueryClient() {}
    public void initialize(java.util.Hashtable a0) { throw new UnsupportedOperationException("stand-in"); }
    public void setBaseState() { throw new UnsupportedOperationException("stand-in"); }
    public void setPersistableAttributes(PersistableAttributes a0) { m_persistableAttributes = a0; }
    public PersistableAttributes getPersistableAttributes(PersistableAttributes a0) { throw new UnsupportedOperationException("stand-in"); }
    public AggregateInfo[] getPersistableComponents() { throw new UnsupportedOperationException("stand-in"); }
    public String getXMLAsString() throws BIPersistenceException { throw new UnsupportedOperationException("stand-in"); }
}
