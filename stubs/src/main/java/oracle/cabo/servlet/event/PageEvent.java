// Stand-in for the absent outside class oracle.cabo.servlet.event.PageEvent: the event a request names.
package oracle.cabo.servlet.event;

public class PageEvent {
    private String m_name;

    protected PageEvent() {}
    public PageEvent(String name) { m_name = name; }
    public String getName() { return m_name; }
}
