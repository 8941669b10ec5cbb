// Stand-in for the absent outside class oracle.dss.table.Table: only the members this project calls.
package oracle.dss.table;

import oracle.dss.dataView.Dataview;
import oracle.dss.util.persistence.AggregateInfo;
import oracle.dss.util.persistence.BIPersistenceException;
import oracle.dss.util.persistence.PersistableAttributes;

public class Table extends Dataview {
    private PersistableAttributes m_persistableAttributes;

    public Table() {}
    public void initialize(java.util.Hashtable a0) { throw new UnsupportedOperationException("stand-in"); }
    public void setPersistableAttributes(PersistableAttributes a0) { m_persistableAttributes = a0; }
}
