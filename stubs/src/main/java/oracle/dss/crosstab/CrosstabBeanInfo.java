// Stand-in for the absent outside class oracle.dss.crosstab.CrosstabBeanInfo: only the members this project calls.
package oracle.dss.crosstab;

public class CrosstabBeanInfo extends java.beans.SimpleBeanInfo {
    public CrosstabBeanInfo() {}
}
