// Stand-in for the absent outside class oracle.dss.util.CubeDataAccess: only the members this project calls.
package oracle.dss.util;

public interface CubeDataAccess {
}
