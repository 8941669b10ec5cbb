// Stand-in for the absent outside class oracle.bali.ewt.dialog.JEWTDialog: only the members this project calls.
package oracle.bali.ewt.dialog;

import oracle.dss.gridView.gui.ExportPanel;

public class JEWTDialog {
    private javax.swing.JFrame m_centerOver;
    private ExportPanel m_content;

    protected JEWTDialog() {}
    public JEWTDialog(javax.swing.JFrame a0, String a1, int a2) {}
    public void dispose() { throw new UnsupportedOperationException("stand-in"); }
    public boolean runDialog() { throw new UnsupportedOperationException("stand-in"); }
    public void setCenterOver(javax.swing.JFrame a0) { m_centerOver = a0; }
    public void setContent(ExportPanel a0) { m_content = a0; }
}
