// Stand-in for the absent outside class oracle.dss.thin.beans.queryBuilder.QueryBuilderBean: only the members this project calls.
package oracle.dss.thin.beans.queryBuilder;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;

public class QueryBuilderBean extends BaseWebBean {

    protected QueryBuilderBean() {}
    public QueryBuilderBean(oracle.dss.thin.beans.queryBuilder.QueryBuilder queryBuilder) {}
}
