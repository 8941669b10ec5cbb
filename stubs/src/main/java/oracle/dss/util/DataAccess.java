// Stand-in for the absent outside class oracle.dss.util.DataAccess: only the members this project calls.
package oracle.dss.util;

public interface DataAccess {
}
