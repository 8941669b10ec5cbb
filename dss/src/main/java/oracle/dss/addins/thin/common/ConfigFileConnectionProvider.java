/*
 * Supplies a JDBC connection to the BI catalog for the security layer, reading the configuration
 * name from the servlet's init parameters. connect opens one connection on first use and returns
 * that same connection until disconnect closes it. After that, the next connect opens a fresh one.
 */
package oracle.dss.addins.thin.common;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Hashtable;

import javax.servlet.ServletConfig;

import oracle.dss.appmodule.client.BISession;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.security.BISecurityException;
import oracle.dss.security.ConnectionProvider;

public class ConfigFileConnectionProvider implements ConnectionProvider
{
	public static final String CONFIG_NAME = "configName";
	public static final String S_SERVLET_CONTEXT = "servletContext";

	private Connection _sqlConnection;

	public Object connect(Hashtable credentials)
		throws BISecurityException
	{
		try
		{
			if (_sqlConnection == null)
			{
				// credentials must hold a ServletConfig under "ServletConfig"; any failure in this
				// block, including a missing entry, is rethrown as a BISecurityException.
				String cfgName = ((ServletConfig)credentials.get("ServletConfig")).getInitParameter(CONFIG_NAME);
				BISession session = new BISession(cfgName);
				// manager type 3 is the metadata manager
				MetadataManager mdm = (MetadataManager) session.getManagerFactory().lookupManager(3, null, true);

				_sqlConnection = (Connection) Utils.getBICatalogJDBCConnection(mdm).getConnectionObject();
			}
		}
		catch (Exception e)
		{
			throw new BISecurityException("",e);
		}
		return _sqlConnection;
	}

	public void disconnect(Object con)
		throws BISecurityException
	{
		Connection conn = (Connection) con;
		try
		{
			conn.close();
			// The cache is cleared only when the closed connection is the cached one, so closing
			// any other connection leaves it in use.
			if (conn == _sqlConnection)
			{
				_sqlConnection = null;
			}
		}
		catch (SQLException e)
		{
			throw new BISecurityException("",e);
		}
	}
}
