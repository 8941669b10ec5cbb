// Stand-in for the absent outside class oracle.dss.thin.beans.tools.RotateTool: only the members this project calls;
// moves or swaps a dimension or an edge of the view's query: fields bi_from<view> ("F" + dimension, or an edge
// number), bi_op<view> (move or swap) and bi_to<view> (an edge number or a dimension), sent with event bi_rotate
// to the view's presentation.
package oracle.dss.thin.beans.tools;

import java.util.ArrayList;
import java.util.List;

import oracle.cabo.ui.RenderingContext;
import oracle.dss.dataSource.common.Query;

public class RotateTool extends BaseViewTool {
    private static final String[] EDGES = {"Columns", "Rows", "Pages"};

    public RotateTool() {}
    protected void renderContent(StringBuilder html, RenderingContext rc) {
        Query query = getQuery();
        if (query == null) return;
        String view = m_view.getThinBeanName();
        List<String> from = new ArrayList<String>(), to = new ArrayList<String>();
        for (String[] edge : query.getLayout())
            for (String dimension : edge) {
                from.add("F" + dimension); from.add(dimension);
                to.add(dimension); to.add(dimension);
            }
        for (int e = 0; e < EDGES.length; e++) {
            from.add(String.valueOf(e)); from.add(EDGES[e]);
            to.add(String.valueOf(e)); to.add(EDGES[e]);
        }
        html.append(select("bi_from" + view, from.toArray(new String[from.size()])))
            .append(select("bi_op" + view, "move", "move to", "swap", "swap with"))
            .append(select("bi_to" + view, to.toArray(new String[to.size()])))
            .append(button(rc, "Rotate", "event", "bi_rotate", "source", view));
    }
}
