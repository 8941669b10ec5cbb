// Stand-in for the absent outside class oracle.dss.thin.beans.queryBuilder.BaseQueryPage: only the members this project calls;
// a dialog over the query of its context; member and dimension lists are typed as ids separated by spaces.
package oracle.dss.thin.beans.queryBuilder;

import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.dataSource.common.Query;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.Cube;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinBeanDialog;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.util.ErrorHandler;

public class BaseQueryPage extends ThinBeanDialog {
    private QueryCustomizerContext m_queryCustomizerContext;

    public QueryCustomizerContext getQueryCustomizerContext() { return m_queryCustomizerContext; }
    public void setQueryCustomizerContext(QueryCustomizerContext queryCustomizerContext) { m_queryCustomizerContext = queryCustomizerContext; }
    /** The query the page works on, or null. */
    protected Query getQuery() { return m_queryCustomizerContext == null ? null : m_queryCustomizerContext.getQuery(); }
    protected Cube getCube() { return ((MetadataManager) getQuery().getMetadataManager()).getCube(); }
    /** A field of ids with the ids to choose from (each with its label where that differs). */
    protected String idField(String name, String[] ids, java.util.List<String> choices, String dimension) {
        StringBuilder html = new StringBuilder(text(name, ids == null ? "" : String.join(" ", ids))).append(" <small>");
        for (String choice : choices) {
            String label = dimension == null ? null : getCube().getLabel(dimension, choice);
            html.append(BaseWebBean.escape(label == null || label.equals(choice) ? choice : choice + " (" + label + ")")).append(' ');
        }
        return html.append("</small>").toString();
    }
    /** The ids a field holds (its value when not posted); at least one. */
    protected String[] ids(QueryParameterProvider provider, String name, String[] ids, String what) {
        String value = field(provider, name, ids == null ? "" : String.join(" ", ids));
        if (value.length() == 0) throw new IllegalArgumentException("Choose at least one of the " + what);
        return value.split("\\s+");
    }
}
