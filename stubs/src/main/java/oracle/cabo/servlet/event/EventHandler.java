// Stand-in for the absent outside class oracle.cabo.servlet.event.EventHandler: only the members this project calls.
package oracle.cabo.servlet.event;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;

public interface EventHandler {
    EventResult handleEvent(BajaContext context, Page page, PageEvent event) throws Throwable;
}
