// Stand-in for the absent outside class oracle.dss.util.DataException: only the members this project calls.
package oracle.dss.util;

public class DataException extends Exception {
}
