// Stand-in for the absent outside class oracle.dss.beanInfo.CustomGenericBeanInfo: only the members this project calls;
// the properties of a given bean info, those named hidden.
package oracle.dss.beanInfo;

import java.beans.PropertyDescriptor;

public class CustomGenericBeanInfo extends java.beans.SimpleBeanInfo {
    private java.beans.BeanInfo m_beanInfo;
    private java.util.List<String> m_hidden;

    protected CustomGenericBeanInfo() {}
    public CustomGenericBeanInfo(java.beans.BeanInfo beanInfo, String[] hidden) {
        m_beanInfo = beanInfo;
        m_hidden = java.util.Arrays.asList(hidden);
    }
    public PropertyDescriptor[] getPropertyDescriptors() {
        PropertyDescriptor[] properties = m_beanInfo != null ? m_beanInfo.getPropertyDescriptors() : null;
        for (int i = 0; properties != null && i < properties.length; i++)
            if (m_hidden.contains(properties[i].getName())) properties[i].setHidden(true);
        return properties;
    }
}
