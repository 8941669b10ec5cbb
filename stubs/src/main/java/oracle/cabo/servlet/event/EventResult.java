// Stand-in for the absent outside class oracle.cabo.servlet.event.EventResult: only the members this project calls.
package oracle.cabo.servlet.event;

import oracle.cabo.servlet.Page;

public class EventResult {
    protected EventResult() {}
    public EventResult(Page page) {}
}
