// Stand-in for the absent outside class oracle.dss.thin.beans.ThinBean: only the members this project calls.
package oracle.dss.thin.beans;

public interface ThinBean {
    String getThinBeanName();
    void setBaseState();
    void setThinBeanName(String name);
}
