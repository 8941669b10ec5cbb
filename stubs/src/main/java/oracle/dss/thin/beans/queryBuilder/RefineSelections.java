// Stand-in for the absent outside class oracle.dss.thin.beans.queryBuilder.RefineSelections: only the members this project calls;
// the selected members of each dimension of the query; Apply selects them (all or none: an unknown member changes
// nothing).
package oracle.dss.thin.beans.queryBuilder;

import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.util.ErrorHandler;

public class RefineSelections extends BaseQueryPage {

    public RefineSelections() {}
    public String getTitle() { return "Refine Selections"; }
    public String getContent() {
        if (getQuery() == null) return null;
        StringBuilder html = new StringBuilder("<table class=\"biSelections\">\n");
        for (String[] edge : getQuery().getLayout())
            for (String dimension : edge)
                html.append("<tr><th>").append(BaseWebBean.escape(dimension)).append("</th><td>")
                    .append(idField(dimension, getQuery().getMembers(dimension), getCube().getMembers(dimension), dimension)).append("</td></tr>\n");
        return html.append("</table>\n").toString();
    }
    public void apply(QueryParameterProvider provider) {
        java.util.Map<String, String[]> selections = new java.util.LinkedHashMap<String, String[]>();
        for (String[] edge : getQuery().getLayout())
            for (String dimension : edge) {
                String[] members = ids(provider, dimension, getQuery().getMembers(dimension), "members of " + dimension);
                for (String member : members)
                    if (getCube().getLabel(dimension, member) == null) throw new IllegalArgumentException("No member " + member + " in " + dimension);
                selections.put(dimension, members);
            }
        for (java.util.Map.Entry<String, String[]> selection : selections.entrySet())
            if (!java.util.Arrays.equals(selection.getValue(), getQuery().getMembers(selection.getKey())))
                getQuery().setMembers(selection.getKey(), selection.getValue());
    }
}
