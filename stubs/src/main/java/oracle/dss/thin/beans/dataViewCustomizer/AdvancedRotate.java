// Stand-in for the absent outside class oracle.dss.thin.beans.dataViewCustomizer.AdvancedRotate: only the members this project calls;
// the layout of a query as a choice of edge (columns, rows, pages) for each of its dimensions; Apply moves each
// dimension to its edge, after the dimensions it followed.
package oracle.dss.thin.beans.dataViewCustomizer;

import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.dataSource.common.Query;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinBeanDialog;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.util.ErrorHandler;

public class AdvancedRotate extends ThinBeanDialog {
    private static final String[] EDGES = {"0", "Columns", "1", "Rows", "2", "Pages"};
    private Object m_layoutAccess;
    private ThinDataviewCommon m_view;

    public AdvancedRotate() {}
    public void setLayoutAccess(Object layoutAccess) { m_layoutAccess = layoutAccess; }
    public void setView(ThinDataviewCommon view) { m_view = view; }
    public String getTitle() { return "Layout"; }
    public String getContent() {
        if (!(m_layoutAccess instanceof Query)) return null;
        String[][] layout = ((Query) m_layoutAccess).getLayout();
        StringBuilder html = new StringBuilder("<table class=\"biLayout\">\n");
        for (int e = 0; e < layout.length; e++)
            for (String dimension : layout[e])
                html.append("<tr><th>").append(BaseWebBean.escape(dimension)).append("</th><td>").append(select(dimension, String.valueOf(e), EDGES)).append("</td></tr>\n");
        return html.append("</table>\n").toString();
    }
    public void apply(QueryParameterProvider provider) {
        Query query = (Query) m_layoutAccess;
        String[][] layout = query.getLayout();
        java.util.List<java.util.List<String>> edges = new java.util.ArrayList<java.util.List<String>>();
        for (int e = 0; e < layout.length; e++) edges.add(new java.util.ArrayList<String>());
        for (int e = 0; e < layout.length; e++)
            for (String dimension : layout[e]) {
                String edge = field(provider, dimension, String.valueOf(e));
                if (!edge.matches("[0-2]")) throw new IllegalArgumentException("No edge " + edge + " for " + dimension);
                edges.get(Integer.parseInt(edge)).add(dimension);
            }
        for (int e = 0; e < layout.length; e++) layout[e] = edges.get(e).toArray(new String[0]);
        query.setLayout(layout);
    }
}
