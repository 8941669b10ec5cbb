// Stand-in for the absent outside class oracle.cabo.servlet.event.BasePageFlowEngine: only the members this project calls.
package oracle.cabo.servlet.event;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;

public class BasePageFlowEngine {
    public static void setForwardRequest(BajaContext a0, Page a1, Page a2, PageEvent a3) { throw new UnsupportedOperationException("stand-in"); }
}
