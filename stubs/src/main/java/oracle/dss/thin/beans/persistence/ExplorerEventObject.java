// Stand-in for the absent outside class oracle.dss.thin.beans.persistence.ExplorerEventObject: only the members this project
// calls; a button or column of an explorer: its event, label and whether it is enabled.
package oracle.dss.thin.beans.persistence;

public class ExplorerEventObject {
    private final String m_event, m_label;
    boolean m_enabled = true;

    public ExplorerEventObject(String event, String label) { m_event = event; m_label = label; }
    public String getEvent() { return m_event; }
    public String getLabel() { return m_label; }
}
