// Stand-in for the absent outside class oracle.dss.gridView.gui.ExportPanel: only the members this project calls.
package oracle.dss.gridView.gui;

import oracle.dss.gridView.UIGridView;

public class ExportPanel {
    protected ExportPanel() {}
    public ExportPanel(javax.swing.JFrame a0, UIGridView a1) {}
    public void apply() { throw new UnsupportedOperationException("stand-in"); }
}
