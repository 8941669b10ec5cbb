// Stand-in for the absent outside class oracle.cabo.servlet.event.PageEvent: only the members this project calls.
package oracle.cabo.servlet.event;

public class PageEvent {
    public String getName() { throw new UnsupportedOperationException("stand-in"); }
}
