// Stand-in for the absent outside class oracle.dss.thin.beans.tools.StoplightTool: only the members this project calls;
// (with the advanced links) a link for the stoplight (exception) format action bi_ExceptionFm, told to the tool's listeners.
package oracle.dss.thin.beans.tools;

import oracle.cabo.ui.RenderingContext;
import oracle.dss.thin.beans.QueryParameterProvider;

public class StoplightTool extends BaseViewTool {

    public StoplightTool() {}
    protected void renderContent(StringBuilder html, RenderingContext rc) {
        if (isAdvancedLinksDisplayed()) html.append(link(rc, "Stoplight", "event", "bi_ExceptionFm", "source", m_thinBeanName));
    }
    public int handleComponentEvent(QueryParameterProvider provider) {
        if (!"bi_ExceptionFm".equals(provider.getQueryParameter("event"))) return 1;
        fireViewToolEvent("bi_ExceptionFm", provider);
        return 0;
    }
}
