// Stand-in for the absent outside class oracle.dss.thin.beans.EventTargetImpl: only the members this project calls.
package oracle.dss.thin.beans;

public class EventTargetImpl implements EventTarget {
    private String m_destination;
    private java.util.Hashtable m_extraEventParameters;
    private String m_thinBeanTarget;

    public EventTargetImpl() {}
    /** a0 the page to go to, a1 its frame, a2 the target bean's name, a3 more request parameters. */
    public EventTargetImpl(String a0, String a1, String a2, java.util.Hashtable a3) { m_destination = a0; m_thinBeanTarget = a2; m_extraEventParameters = a3; }
    public void setDestination(String a0) { m_destination = a0; }
    public void setExtraEventParameters(java.util.Hashtable a0) { m_extraEventParameters = a0; }
    public void setThinBeanTarget(String a0) { m_thinBeanTarget = a0; }
    public String getDestination() { return m_destination; }
    public java.util.Hashtable getExtraEventParameters() { return m_extraEventParameters; }
    public String getThinBeanTarget() { return m_thinBeanTarget; }
}
