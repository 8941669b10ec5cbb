// Stand-in for the absent outside class oracle.dss.thin.beans.tools.query.SavedSelectionTool: only the members this
// project calls; saves the members the view's query selects for a dimension (field <tool>_dimension) under a name
// (field <tool>_name) in the catalog, in the view's folder (event bi_saveSelection), and applies a saved selection
// of the catalog (field bi_selection, its path) to the query (event bi_applySelection).
package oracle.dss.thin.beans.tools.query;

import javax.naming.NamingException;

import oracle.cabo.ui.RenderingContext;
import oracle.dss.bicontext.BISearchResult;
import oracle.dss.dataSource.common.Query;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDRoot;
import oracle.dss.selection.Selection;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.tools.BaseViewTool;
import oracle.dss.util.persistence.PersistableAttributes;

public class SavedSelectionTool extends BaseViewTool {

    public SavedSelectionTool() {}
    private MDRoot getCatalog() { return ((MetadataManager) getQuery().getMetadataManager()).getMDRoot(); }
    protected void renderContent(StringBuilder html, RenderingContext rc) {
        Query query = getQuery();
        if (query == null) return;
        java.util.List<String> dimensions = new java.util.ArrayList<String>();
        for (String[] edge : query.getLayout())
            for (String dimension : edge) { dimensions.add(dimension); dimensions.add(dimension); }
        html.append(select(m_thinBeanName + "_dimension", dimensions.toArray(new String[dimensions.size()])))
            .append("<input type=\"text\"").append(attr("name", m_thinBeanName + "_name")).append("/> ")
            .append(button(rc, "Save Selection", "event", "bi_saveSelection", "source", m_thinBeanName));
        try {
            for (BISearchResult object : getCatalog().listObjects()) {
                if (!"Selection".equals(object.getObjectType())) continue;
                Selection saved = (Selection) getCatalog().lookup(object.getName(), null);
                if (query.getMembers(saved.getDimension()) != null)
                    html.append(button(rc, object.getName(), "event", "bi_applySelection", "source", m_thinBeanName, "bi_selection", object.getName()));
            }
        } catch (NamingException e) {
            reportError(e, "render");
        }
    }
    public int handleComponentEvent(QueryParameterProvider provider) throws ThinException {
        String event = provider.getQueryParameter("event");
        Query query = getQuery();
        try {
            if ("bi_saveSelection".equals(event) && query != null) {
                String name = provider.getQueryParameter(m_thinBeanName + "_name");
                Selection selection = query.findSelection(provider.getQueryParameter(m_thinBeanName + "_dimension"));
                if (name == null || name.trim().length() == 0 || selection == null) return 0;
                PersistableAttributes view = m_view.getPersistableAttributes(null);
                String path = view != null && view.getObjectFullPathName() != null ? view.getObjectFullPathName() : "";
                getCatalog().rebind(path.substring(0, path.lastIndexOf('/') + 1) + name.trim(), selection);
                return 0;
            }
            if ("bi_applySelection".equals(event) && query != null) {
                query.applySelection((Selection) getCatalog().lookup(provider.getQueryParameter("bi_selection"), null));
                return 0;
            }
        } catch (NamingException e) {
            throw new ThinException(e.getMessage(), e);
        }
        return 1;
    }
}
