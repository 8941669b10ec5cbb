// Stand-in for the absent outside class oracle.dss.thin.beans.queryBuilder.SelectItemsShuttle: only the members this project calls.
package oracle.dss.thin.beans.queryBuilder;

import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.util.ErrorHandler;

public class SelectItemsShuttle extends BaseQueryPage {

    public SelectItemsShuttle() {}
}
