// Stand-in for the absent outside class oracle.dss.util.DataMap: only the members this project calls.
package oracle.dss.util;

public class DataMap {
}
