// Stand-in for the absent outside class oracle.dss.thin.beans.tools.FormatTool: only the members this project calls;
// links for the format actions bi_MoreFm and (with the advanced links) bi_CondionalFm, told to the tool's listeners.
package oracle.dss.thin.beans.tools;

import oracle.cabo.ui.RenderingContext;
import oracle.dss.thin.beans.QueryParameterProvider;

public class FormatTool extends BaseViewTool {

    public FormatTool() {}
    protected void renderContent(StringBuilder html, RenderingContext rc) {
        html.append(link(rc, "Format", "event", "bi_MoreFm", "source", m_thinBeanName));
        if (isAdvancedLinksDisplayed()) html.append(link(rc, "Conditional Format", "event", "bi_CondionalFm", "source", m_thinBeanName));
    }
    public int handleComponentEvent(QueryParameterProvider a0) {
        String event = a0.getQueryParameter("event");
        if (!"bi_MoreFm".equals(event) && !"bi_CondionalFm".equals(event)) return 1;
        fireViewToolEvent(event, a0);
        return 0;
    }
}
