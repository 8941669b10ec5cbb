// Stand-in for the absent outside class oracle.dss.datautil.QueryContext: only the members this project calls.
package oracle.dss.datautil;

public class QueryContext {
}
