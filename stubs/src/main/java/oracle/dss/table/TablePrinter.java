// Stand-in for the absent outside class oracle.dss.table.TablePrinter: only the members this project calls.
package oracle.dss.table;

import oracle.dss.dataView.ViewPrinter;

public class TablePrinter implements ViewPrinter {
    protected TablePrinter() {}
    public TablePrinter(Table a0) {}
}
