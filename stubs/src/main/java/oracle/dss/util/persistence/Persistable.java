// Stand-in for the absent outside class oracle.dss.util.persistence.Persistable: only the members this project calls.
package oracle.dss.util.persistence;

public interface Persistable {
    PersistableAttributes getPersistableAttributes(PersistableAttributes attributes);
    AggregateInfo[] getPersistableComponents();
    String getXMLAsString() throws BIPersistenceException;
}
