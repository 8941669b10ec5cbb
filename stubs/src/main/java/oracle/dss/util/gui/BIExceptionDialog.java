// Stand-in for the absent outside class oracle.dss.util.gui.BIExceptionDialog: only the members this project calls.
package oracle.dss.util.gui;

public class BIExceptionDialog {
    protected BIExceptionDialog() {}
    public BIExceptionDialog(javax.swing.JFrame a0, Throwable a1, String a2, String a3, Object a4) {}
    public void display() { throw new UnsupportedOperationException("stand-in"); }
    public void dispose() { throw new UnsupportedOperationException("stand-in"); }
    public void setSize(int a0, int a1) { throw new UnsupportedOperationException("stand-in"); }
}
