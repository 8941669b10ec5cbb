// Stand-in for the absent outside class oracle.cabo.servlet.event.EventHandler: only the members this project calls.
package oracle.cabo.servlet.event;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;

public interface EventHandler {
    EventResult handleEvent(BajaContext a0, Page a1, PageEvent a2) throws Throwable;
}
