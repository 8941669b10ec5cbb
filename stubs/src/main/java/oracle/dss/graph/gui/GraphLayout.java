// Stand-in for the absent outside class oracle.dss.graph.gui.GraphLayout: only the members this project calls;
// the layout panel of a graph.
package oracle.dss.graph.gui;

import oracle.dss.graph.Graph;
import oracle.dss.util.gui.layout.LayoutPanel;

public class GraphLayout extends LayoutPanel {
    private Graph m_graph;

    public GraphLayout() {}
    public void setGraph(Graph graph) { m_graph = graph; }
}
