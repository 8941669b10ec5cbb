// Stand-in for the absent outside class oracle.dss.thin.beans.dataView.excel.DatabaseStorageCallback: only the members this project calls.
package oracle.dss.thin.beans.dataView.excel;

import oracle.dss.connection.client.Connection;

public class DatabaseStorageCallback {
    protected DatabaseStorageCallback() {}
    public DatabaseStorageCallback(java.sql.Connection connection) {}
}
