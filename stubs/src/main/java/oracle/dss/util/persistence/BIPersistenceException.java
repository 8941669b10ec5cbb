// Stand-in for the absent outside class oracle.dss.util.persistence.BIPersistenceException: only the members this project calls.
package oracle.dss.util.persistence;

public class BIPersistenceException extends Exception {
}
