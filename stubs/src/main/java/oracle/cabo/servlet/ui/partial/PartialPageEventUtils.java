// Stand-in for the absent outside class oracle.cabo.servlet.ui.partial.PartialPageEventUtils.
package oracle.cabo.servlet.ui.partial;

import oracle.cabo.ui.partial.PartialPageContext;

public class PartialPageEventUtils {
    /** A context for a partial request (request parameter partial=true), else null. */
    public static PartialPageContext createPartialPageContext(javax.servlet.ServletRequest request) {
        return "true".equals(request.getParameter("partial")) ? new PartialPageContext() : null;
    }
}
