// Stand-in for the absent outside class oracle.dss.datautil.SqlUtil: only the members this project calls.
package oracle.dss.datautil;

import oracle.dss.connection.client.Connection;

public class SqlUtil {
    protected SqlUtil() {}
    public SqlUtil(java.sql.Connection a0) {}
    public String executeCommand(String a0) { throw new UnsupportedOperationException("stand-in"); }
}
