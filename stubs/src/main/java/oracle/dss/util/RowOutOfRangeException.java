// Stand-in for the absent outside class oracle.dss.util.RowOutOfRangeException: only the members this project calls.
package oracle.dss.util;

public class RowOutOfRangeException extends RuntimeException {
}
