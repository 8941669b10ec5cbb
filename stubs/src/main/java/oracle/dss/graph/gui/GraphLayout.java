// Stand-in for the absent outside class oracle.dss.graph.gui.GraphLayout: only the members this project calls.
package oracle.dss.graph.gui;

import oracle.dss.dataSource.common.Query;
import oracle.dss.graph.Graph;
import oracle.dss.util.gui.layout.Layout;

public class GraphLayout implements Layout {
    private Graph m_graph;
    private Query m_layoutContext;

    public GraphLayout() {}
    public void setGraph(Graph a0) { m_graph = a0; }
    public void setLayoutContext(Query a0) { m_layoutContext = a0; }
}
