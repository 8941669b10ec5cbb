// Stand-in for the absent outside class oracle.dss.util.DataDirectorException: only the members this project calls.
package oracle.dss.util;

public class DataDirectorException extends RuntimeException {
}
