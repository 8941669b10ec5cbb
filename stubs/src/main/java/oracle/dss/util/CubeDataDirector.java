// Stand-in for the absent outside class oracle.dss.util.CubeDataDirector: only the members this project calls.
package oracle.dss.util;

public interface CubeDataDirector {
    boolean isOutline();
}
