// Stand-in for the absent outside class oracle.cabo.servlet.ui.partial.PartialPageEventUtils: only the members this project calls.
package oracle.cabo.servlet.ui.partial;

import oracle.cabo.ui.partial.PartialPageContext;

public class PartialPageEventUtils {
    public static PartialPageContext createPartialPageContext(javax.servlet.ServletRequest a0) { throw new UnsupportedOperationException("stand-in"); }
}
