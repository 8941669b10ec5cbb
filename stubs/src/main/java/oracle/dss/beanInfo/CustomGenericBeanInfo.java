// Stand-in for the absent outside class oracle.dss.beanInfo.CustomGenericBeanInfo: only the members this project calls.
package oracle.dss.beanInfo;

public class CustomGenericBeanInfo extends java.beans.SimpleBeanInfo {
    protected CustomGenericBeanInfo() {}
    public CustomGenericBeanInfo(java.beans.BeanInfo a0, Object a1) {}
}
