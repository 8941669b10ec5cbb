// Stand-in for the absent outside class oracle.dss.thin.beans.EventTargetImpl: only the members this project calls.
package oracle.dss.thin.beans;

public class EventTargetImpl implements EventTarget {
    private String m_destination;
    private java.util.Hashtable m_extraEventParameters;
    private String m_thinBeanTarget;

    public EventTargetImpl() {}
    /** page the page to go to, frame its frame, beanName the target bean's name, parameters more request parameters. */
    public EventTargetImpl(String page, String frame, String beanName, java.util.Hashtable parameters) { m_destination = page; m_thinBeanTarget = beanName; m_extraEventParameters = parameters; }
    public void setDestination(String destination) { m_destination = destination; }
    public void setExtraEventParameters(java.util.Hashtable parameters) { m_extraEventParameters = parameters; }
    public void setThinBeanTarget(String beanName) { m_thinBeanTarget = beanName; }
    public String getDestination() { return m_destination; }
    public java.util.Hashtable getExtraEventParameters() { return m_extraEventParameters; }
    public String getThinBeanTarget() { return m_thinBeanTarget; }
}
