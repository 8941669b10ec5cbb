// Stand-in for the absent outside class oracle.dss.util.RelationalDataDirector: only the members this project calls.
package oracle.dss.util;

public interface RelationalDataDirector {
}
