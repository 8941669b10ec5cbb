// Stand-in for the absent outside class oracle.dss.thin.beans.ThinBeanUI: only the members this project calls.
package oracle.dss.thin.beans;

public interface ThinBeanUI extends ThinBean {
    EventTarget getEventTarget(String a0);
    String getThinBeanName();
    int handleEvent(QueryParameterProvider a0);
    void setEventTarget(String a0, EventTarget a1);
    void setLocale(java.util.Locale a0);
}
