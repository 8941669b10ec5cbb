// Stand-in for the absent outside class oracle.dss.util.persistence.PersistableAdapter: only the members this project calls.
package oracle.dss.util.persistence;

public class PersistableAdapter {
    public PersistableAdapter() {}
}
