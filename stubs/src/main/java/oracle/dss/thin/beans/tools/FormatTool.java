// Stand-in for the absent outside class oracle.dss.thin.beans.tools.FormatTool: only the members this project calls;
// quick number formats of every measure of a grid view (event bi_quickFm with bi_fmt), and (with the advanced links)
// links for the format actions bi_MoreFm and bi_CondionalFm, told to the tool's listeners.
package oracle.dss.thin.beans.tools;

import oracle.cabo.ui.RenderingContext;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.gridView.ThinGridView;

public class FormatTool extends BaseViewTool {
    // the quick formats: bi_fmt and text, each
    private static final String[] QUICK = {"thousands", "Thousands", "decimals", "Two Decimals", "general", "General"};

    public FormatTool() {}
    protected void renderContent(StringBuilder html, RenderingContext rc) {
        for (int i = 0; m_view instanceof ThinGridView && i < QUICK.length; i += 2)
            html.append(link(rc, QUICK[i + 1], "event", "bi_quickFm", "source", m_thinBeanName, "bi_fmt", QUICK[i]));
        if (isAdvancedLinksDisplayed())
            html.append(link(rc, "Format", "event", "bi_MoreFm", "source", m_thinBeanName))
                .append(link(rc, "Conditional Format", "event", "bi_CondionalFm", "source", m_thinBeanName));
    }
    public int handleComponentEvent(QueryParameterProvider provider) {
        String event = provider.getQueryParameter("event");
        if ("bi_quickFm".equals(event) && m_view instanceof ThinGridView) {
            ThinGridView view = (ThinGridView) m_view;
            String format = provider.getQueryParameter("bi_fmt");
            view.setNumberFormat("", "thousands".equals(format) ? view.createNumberFormat(0, true, "")
                : "decimals".equals(format) ? view.createNumberFormat(2, false, "") : null);
            return 0;
        }
        if (!"bi_MoreFm".equals(event) && !"bi_CondionalFm".equals(event)) return 1;
        fireViewToolEvent(event, provider);
        return 0;
    }
}
