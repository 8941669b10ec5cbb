// Stand-in for the absent outside class oracle.dss.dataView.gui.PrintDialog: only the members this project calls.
package oracle.dss.dataView.gui;

import oracle.dss.dataView.ViewPrinter;

public class PrintDialog {
    protected PrintDialog() {}
    public PrintDialog(javax.swing.JFrame a0, ViewPrinter a1) {}
    public void dispose() { throw new UnsupportedOperationException("stand-in"); }
    public void show() { throw new UnsupportedOperationException("stand-in"); }
}
