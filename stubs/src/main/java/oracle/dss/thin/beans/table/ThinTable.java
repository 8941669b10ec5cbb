// Stand-in for the absent outside class oracle.dss.thin.beans.table.ThinTable: only the members this project calls.
package oracle.dss.thin.beans.table;

import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.gridView.ThinGridView;
import oracle.dss.util.ErrorHandler;

public class ThinTable extends ThinGridView {

    public ThinTable() {}
}
