// Stand-in for the absent outside class oracle.dss.thin.beans.tools.ViewTypeTool: only the members this project calls;
// links to show the view as a crosstab, a graph or a table (event bi_viewType with bi_vt, sent to the bean its
// bi_viewType event target names, else to the view).
package oracle.dss.thin.beans.tools;

import oracle.cabo.ui.RenderingContext;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.dataView.Presentation;

public class ViewTypeTool extends BaseViewTool {
    private static final String[] TYPES = {"crosstab", "Crosstab", "graph", "Graph", "table", "Table"};

    public ViewTypeTool() {}
    protected void renderContent(StringBuilder html, RenderingContext rc) {
        EventTarget target = getEventTarget("bi_viewType");
        String source = target != null && target.getThinBeanTarget() != null ? target.getThinBeanTarget() : m_view.getThinBeanName();
        java.util.List<String> fields = new java.util.ArrayList<String>();
        if (target != null && target.getExtraEventParameters() != null)
            for (Object name : target.getExtraEventParameters().keySet()) {
                fields.add((String) name);
                fields.add((String) target.getExtraEventParameters().get(name));
            }
        for (int i = 0; i < TYPES.length; i += 2) {
            if (TYPES[i].equals(Presentation.getViewType(m_view))) {
                html.append("<b>").append(TYPES[i + 1]).append("</b> ");
                continue;
            }
            java.util.List<String> link = new java.util.ArrayList<String>(fields);
            link.addAll(java.util.Arrays.asList("event", "bi_viewType", "source", source, "bi_vt", TYPES[i]));
            html.append(link(rc, TYPES[i + 1], link.toArray(new String[link.size()])));
        }
    }
}
