// Stand-in for the absent outside class oracle.dss.util.EdgeOutOfRangeException: only the members this project calls.
package oracle.dss.util;

public class EdgeOutOfRangeException extends RuntimeException {
}
