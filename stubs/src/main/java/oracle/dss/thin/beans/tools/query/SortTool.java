// Stand-in for the absent outside class oracle.dss.thin.beans.tools.query.SortTool: only the members this project calls;
// sorts the rows of the view by the values of a chosen column (field <tool>_column, the column's index), ascending
// or descending (event bi_sort with bi_order).
package oracle.dss.thin.beans.tools.query;

import oracle.cabo.ui.RenderingContext;
import oracle.dss.dataSource.common.Query;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.tools.BaseViewTool;

public class SortTool extends BaseViewTool {

    public SortTool() {}
    protected void renderContent(StringBuilder html, RenderingContext rc) {
        Query query = getQuery();
        if (query == null) return;
        String[] columns = new String[2 * query.getEdgeExtent(0)];
        for (int c = 0; c < columns.length / 2; c++) {
            columns[2 * c] = String.valueOf(c);
            columns[2 * c + 1] = String.valueOf(query.getSliceLabel(0, c, "value"));
        }
        html.append("Sort rows by ").append(select(m_thinBeanName + "_column", columns))
            .append(button(rc, "Ascending", "event", "bi_sort", "source", m_thinBeanName, "bi_order", "ascending"))
            .append(button(rc, "Descending", "event", "bi_sort", "source", m_thinBeanName, "bi_order", "descending"));
    }
    public int handleComponentEvent(QueryParameterProvider provider) {
        if (!"bi_sort".equals(provider.getQueryParameter("event")) || getQuery() == null) return 1;
        getQuery().sortRows(Integer.parseInt(provider.getQueryParameter(m_thinBeanName + "_column")), "descending".equals(provider.getQueryParameter("bi_order")));
        return 0;
    }
}
