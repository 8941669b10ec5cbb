// Stand-in for the absent outside class oracle.dss.thin.beans.dataView.SaveEvent: only the members this project calls;
// a view (the source) saves itself as a name in a catalog folder.
package oracle.dss.thin.beans.dataView;

public class SaveEvent extends java.util.EventObject {
    private final String m_location, m_name;

    public SaveEvent(Object source, String location, String name) {
        super(source);
        m_location = location;
        m_name = name;
    }
    public String getLocation() { return m_location; }
    public String getName() { return m_name; }
}
