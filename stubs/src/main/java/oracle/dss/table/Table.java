// Stand-in for the absent outside class oracle.dss.table.Table: only the members this project calls;
// the view's grid is the default one of Dataview.
package oracle.dss.table;

import oracle.dss.dataView.Dataview;

public class Table extends Dataview implements oracle.dss.gridView.UIGridView, UITable {
    public Table() {}
}
