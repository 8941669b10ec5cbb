// Stand-in for the absent outside class oracle.dss.thin.beans.queryLink.query.QueryWrapperManager: only the members this project calls.
package oracle.dss.thin.beans.queryLink.query;

public class QueryWrapperManager {
    public QueryWrapperManager() {}
}
