// Stand-in for the absent outside class oracle.dss.thin.beans.ThinBeanUI: only the members this project calls.
package oracle.dss.thin.beans;

public interface ThinBeanUI extends ThinBean {
    EventTarget getEventTarget(String event);
    String getThinBeanName();
    int handleEvent(QueryParameterProvider provider);
    void setEventTarget(String event, EventTarget target);
    void setLocale(java.util.Locale locale);
}
