// Stand-in for the absent outside class oracle.dss.dataView.gui.ToolBar: only the members this project calls.
package oracle.dss.dataView.gui;

import oracle.dss.dataView.Dataview;

public class ToolBar extends javax.swing.JToolBar {
    private Dataview m_dataView;

    public void setDataView(Dataview dataView) { m_dataView = dataView; }
}
