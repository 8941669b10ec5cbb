// Stand-in for the absent outside class oracle.dss.graph.GraphPrinter: only the members this project calls.
package oracle.dss.graph;

import oracle.dss.dataView.ViewPrinter;

public class GraphPrinter implements ViewPrinter {
    protected GraphPrinter() {}
    public GraphPrinter(Graph a0) {}
}
