// Stand-in for the absent outside class oracle.dss.persistence.persistencemanager.common.PersistenceManager: only the members this project calls.
package oracle.dss.persistence.persistencemanager.common;

public class PersistenceManager {
}
