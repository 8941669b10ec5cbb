// Stand-in for the absent outside class oracle.dss.gridView.gui.GridViewToolBar: only the members this project calls.
package oracle.dss.gridView.gui;

import oracle.dss.dataView.gui.ToolBar;

public class GridViewToolBar extends ToolBar {
    public GridViewToolBar() {}
}
