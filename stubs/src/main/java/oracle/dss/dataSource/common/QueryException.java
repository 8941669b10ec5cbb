// Stand-in for the absent outside class oracle.dss.dataSource.common.QueryException: only the members this project calls.
package oracle.dss.dataSource.common;

public class QueryException extends Exception {
}
