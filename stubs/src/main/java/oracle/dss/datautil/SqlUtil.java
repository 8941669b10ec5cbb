// Stand-in for the absent outside class oracle.dss.datautil.SqlUtil: only the members this project calls;
// sends OLAP DML to the session of the cube's analytic workspace that the connection is (AnalyticWorkspace).
package oracle.dss.datautil;

import oracle.dss.metadataManager.common.AnalyticWorkspace;

public class SqlUtil {
    private AnalyticWorkspace m_workspace;

    protected SqlUtil() {}
    public SqlUtil(java.sql.Connection connection) { m_workspace = AnalyticWorkspace.of(connection); }
    /** Runs the commands (one a line) and returns their text output; a failing command throws with its message. */
    public String executeCommand(String commands) throws java.sql.SQLException { return m_workspace.execute(commands); }
}
