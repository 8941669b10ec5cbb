// Stand-in for the absent outside class oracle.dss.table.TableBeanInfo: only the members this project calls.
package oracle.dss.table;

public class TableBeanInfo extends java.beans.SimpleBeanInfo {
    public TableBeanInfo() {}
}
