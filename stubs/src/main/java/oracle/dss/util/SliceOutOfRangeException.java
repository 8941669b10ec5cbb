// Stand-in for the absent outside class oracle.dss.util.SliceOutOfRangeException: only the members this project calls.
package oracle.dss.util;

public class SliceOutOfRangeException extends RuntimeException {
}
