// Stand-in for the absent outside class oracle.dss.graph.gui.GraphToolBar: only the members this project calls.
package oracle.dss.graph.gui;

import oracle.dss.dataView.gui.ToolBar;

public class GraphToolBar extends ToolBar {
    public GraphToolBar() {}
}
