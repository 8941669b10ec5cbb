// Stand-in for the absent outside class oracle.dss.crosstab.Crosstab: only the members this project calls.
package oracle.dss.crosstab;

import oracle.dss.dataView.Dataview;
import oracle.dss.util.persistence.AggregateInfo;
import oracle.dss.util.persistence.BIPersistenceException;
import oracle.dss.util.persistence.PersistableAttributes;

public class Crosstab extends Dataview {
    private PersistableAttributes m_persistableAttributes;

    public Crosstab() {}
    public void initialize(java.util.Hashtable a0) { throw new UnsupportedOperationException("stand-in"); }
    public void setPersistableAttributes(PersistableAttributes a0) { m_persistableAttributes = a0; }
}
