// Stand-in for the absent outside class oracle.dss.util.LayerOutOfRangeException: only the members this project calls.
package oracle.dss.util;

public class LayerOutOfRangeException extends Exception {
}
