// Stand-in for the absent outside class oracle.dss.table.TablePrinter: only the members this project calls;
// prints its table's data (see ViewPrinter).
package oracle.dss.table;

import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.ViewPrinter;

public class TablePrinter implements ViewPrinter {
    private Table m_table;

    protected TablePrinter() {}
    public TablePrinter(Table table) { m_table = table; }
    public Dataview getDataview() { return m_table; }
}
