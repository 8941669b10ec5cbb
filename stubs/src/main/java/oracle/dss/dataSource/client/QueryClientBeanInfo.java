// Stand-in for the absent outside class oracle.dss.dataSource.client.QueryClientBeanInfo: only the members this project calls.
package oracle.dss.dataSource.client;

public class QueryClientBeanInfo extends java.beans.SimpleBeanInfo {
    public QueryClientBeanInfo() {}
}
