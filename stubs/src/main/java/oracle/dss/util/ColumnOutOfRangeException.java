// Stand-in for the absent outside class oracle.dss.util.ColumnOutOfRangeException: only the members this project calls.
package oracle.dss.util;

public class ColumnOutOfRangeException extends RuntimeException {
}
