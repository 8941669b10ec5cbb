// Stand-in for the absent outside class oracle.cabo.servlet.ui.UINodePageDescription: only the members this project calls.
package oracle.cabo.servlet.ui;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.event.EventHandler;

public class UINodePageDescription {
    public EventHandler getEventHandler(BajaContext a0) { throw new UnsupportedOperationException("stand-in"); }
}
