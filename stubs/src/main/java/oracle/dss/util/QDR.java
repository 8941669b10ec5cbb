// Stand-in for the absent outside class oracle.dss.util.QDR: only the members this project calls.
package oracle.dss.util;

public class QDR {
}
