// Stand-in for the absent outside class oracle.dss.thin.beans.persistence.ExplorerQuickSearchBean: only the members this
// project calls; a text field and a button that searches the linked explorer detail (event bi_search).
package oracle.dss.thin.beans.persistence;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;

public class ExplorerQuickSearchBean extends BaseWebBean {
    private ExplorerDetail m_explorerDetail;

    public ExplorerQuickSearchBean() {}
    public void setExplorerDetail(ExplorerDetail explorerDetail) { m_explorerDetail = explorerDetail; }
    public void render(RenderingContext rc) {
        if (m_explorerDetail == null) return;
        String detail = m_explorerDetail.getThinBeanName();
        write(rc, "<span class=\"biQuickSearch\"><input type=\"text\"" + attr("name", detail + "_search") + "/> <button type=\"button\""
            + attr("onclick", CaboUtils.getSubmitScript(CaboUtils.getParentFormName(rc), new String[][] {{"event", "'bi_search'"},
                {"source", CaboUtils.quote(detail)}})) + ">Search</button></span>\n");
    }
}
