// Stand-in for the absent outside class oracle.dss.util.DataSource: only the members this project calls.
package oracle.dss.util;

public interface DataSource {
}
