// Stand-in for the absent outside class oracle.dss.thin.beans.persistence.ExplorerSearch: only the members this project calls;
// a text field and the catalog objects whose name holds the text (event bi_search, field <bean>_search); choosing one
// (bi_select, bi_fpName: its path) posts to the page of its bi_select event target, or tells the listeners.
package oracle.dss.thin.beans.persistence;

import javax.naming.NamingException;

import oracle.cabo.ui.RenderingContext;
import oracle.dss.bicontext.BIContext;
import oracle.dss.bicontext.BISearchResult;
import oracle.dss.metadataManager.common.MDRoot;
import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.QueryParameterProvider;

public class ExplorerSearch extends BaseThinBeanUI {
    private BIContext m_biContext;
    private String m_searchText;
    private final java.util.List<ExplorerListener> m_listeners = new java.util.ArrayList<ExplorerListener>();

    public ExplorerSearch() {}
    public void addExplorerListener(ExplorerListener listener) { m_listeners.add(listener); }
    public void refreshModel() throws NamingException { ((MDRoot) m_biContext).listFolder(""); }
    public void setBIContext(BIContext biContext) { m_biContext = biContext; }
    public int handleComponentEvent(QueryParameterProvider provider) {
        String event = provider.getQueryParameter("event");
        if ("bi_search".equals(event)) {
            m_searchText = provider.getQueryParameter(m_thinBeanName + "_search");
        } else if ("bi_select".equals(event)) {
            for (ExplorerListener listener : new java.util.ArrayList<ExplorerListener>(m_listeners))
                listener.explorerActionPerformed(new ExplorerEvent(this, "bi_select", provider.getQueryParameter("bi_fpName"), provider.getQueryParameter("bi_type"), provider));
        } else {
            return 1;
        }
        return 0;
    }
    public void render(RenderingContext rc) {
        StringBuilder html = new StringBuilder("<div class=\"biSearch\"><input type=\"text\"").append(ExplorerDetail.attr("name", m_thinBeanName + "_search"))
            .append("/> <button type=\"button\"").append(ExplorerDetail.attr("onclick", CaboUtils.getSubmitScript(CaboUtils.getParentFormName(rc),
                new String[][] {{"event", "'bi_search'"}, {"source", CaboUtils.quote(m_thinBeanName)}}))).append(">Search</button>\n");
        if (m_searchText != null) {
            int found = 0;
            try {
                for (BISearchResult entry : ((MDRoot) m_biContext).listObjects()) {
                    String name = entry.getName().substring(entry.getName().lastIndexOf('/') + 1);
                    if (!name.toLowerCase().contains(m_searchText.toLowerCase())) continue;
                    String script = getEventTarget("bi_select") != null ? CaboUtils.getEventTargetScript(rc, "bi_select", getEventTarget("bi_select"), "bi_fpName", entry.getName())
                        : CaboUtils.getSubmitScript(CaboUtils.getParentFormName(rc), new String[][] {{"event", "'bi_select'"}, {"source", CaboUtils.quote(m_thinBeanName)},
                            {"bi_fpName", CaboUtils.quote(entry.getName())}, {"bi_type", CaboUtils.quote(entry.getObjectType())}});
                    html.append("<div><a href=\"#\"").append(ExplorerDetail.attr("onclick", script)).append('>').append(ExplorerDetail.escape(entry.getName()))
                        .append("</a> ").append(ExplorerDetail.escape(entry.getObjectType())).append("</div>\n");
                    found++;
                }
            } catch (NamingException e) {
                reportError(e, "render");
            }
            if (found == 0) html.append("<p class=\"biMessage\">No objects match ").append(ExplorerDetail.escape(m_searchText)).append("</p>\n");
        }
        rc.getOutputMethod().writeRawText(html.append("</div>\n").toString());
    }
}
