// Stand-in for the absent outside class oracle.dss.dataView.Dataview: only the members this project calls.
package oracle.dss.dataView;

import oracle.dss.util.DataSource;
import oracle.dss.util.persistence.AggregateInfo;
import oracle.dss.util.persistence.BIPersistenceException;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.PersistableAttributes;

public class Dataview extends javax.swing.JComponent implements Persistable {
    public DataSource getDataSource() { throw new UnsupportedOperationException("stand-in"); }
    public PersistableAttributes getPersistableAttributes(PersistableAttributes a0) { throw new UnsupportedOperationException("stand-in"); }
    public AggregateInfo[] getPersistableComponents() { throw new UnsupportedOperationException("stand-in"); }
    public String getXMLAsString() throws BIPersistenceException { throw new UnsupportedOperationException("stand-in"); }
}
