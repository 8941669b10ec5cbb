// Stand-in for the absent outside class oracle.dss.graph.GraphPrinter: only the members this project calls;
// prints its graph's data (see ViewPrinter).
package oracle.dss.graph;

import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.ViewPrinter;

public class GraphPrinter implements ViewPrinter {
    private Graph m_graph;

    protected GraphPrinter() {}
    public GraphPrinter(Graph graph) { m_graph = graph; }
    public Dataview getDataview() { return m_graph; }
}
