// Stand-in for the absent outside class oracle.dss.graph.Graph: only the members this project calls.
package oracle.dss.graph;

import oracle.dss.dataView.Dataview;
import oracle.dss.util.persistence.AggregateInfo;
import oracle.dss.util.persistence.BIPersistenceException;
import oracle.dss.util.persistence.PersistableAttributes;

public class Graph extends Dataview {
    public Graph() {}
    public void initialize(java.util.Hashtable a0) { throw new UnsupportedOperationException("stand-in"); }
}
