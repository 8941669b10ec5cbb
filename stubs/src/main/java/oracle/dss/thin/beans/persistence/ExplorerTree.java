// Stand-in for the absent outside class oracle.dss.thin.beans.persistence.ExplorerTree: only the members this project calls;
// the folders of the catalog as an indented list of links, the selected one in bold. Choosing one (event bi_selFolder,
// bi_fpName: its path) shows it in the linked explorer detail, makes it the folder of the linked save-as dialog and
// tells the listeners; with a bi_selFolder event target, the link posts to the target's page instead.
package oracle.dss.thin.beans.persistence;

import javax.naming.NamingException;

import oracle.cabo.ui.RenderingContext;
import oracle.dss.bicontext.BIContext;
import oracle.dss.bicontext.BISearchResult;
import oracle.dss.metadataManager.common.MDRoot;
import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.dataView.SaveAs;

public class ExplorerTree extends BaseThinBeanUI {
    private BIContext m_biContext;
    private ExplorerDetail m_explorerDetail;
    private boolean m_objectFilterVisible;
    private String m_rootName = "";
    private SaveAs m_saveAs;
    private boolean m_searchVisible;
    private String m_selectedPath = "";
    private String m_message;
    private final java.util.List<ExplorerListener> m_listeners = new java.util.ArrayList<ExplorerListener>();

    public ExplorerTree() {}
    public void addExplorerListener(ExplorerListener listener) { m_listeners.add(listener); }
    public void setBIContext(BIContext biContext) { m_biContext = biContext; }
    public void setExplorerDetail(ExplorerDetail explorerDetail) throws NamingException {
        if (m_explorerDetail != explorerDetail && m_selectedPath.length() > 0) explorerDetail.selectFolder(m_selectedPath, null);
        m_explorerDetail = explorerDetail;
    }
    public void setObjectFilterVisible(boolean objectFilterVisible) { m_objectFilterVisible = objectFilterVisible; }
    public void setRootName(String rootName) { m_rootName = rootName; }
    public void setSaveAs(SaveAs saveAs) { m_saveAs = saveAs; }
    public void setSearchVisible(boolean searchVisible) { m_searchVisible = searchVisible; }
    /** Selects a folder of the catalog; one that is not there is refused, and the tree says so. */
    public void setSelectedPath(String selectedPath) throws NamingException {
        try {
            ((MDRoot) m_biContext).listFolder(selectedPath);
        } catch (NamingException e) {
            m_message = "No folder " + selectedPath + " in the catalog";
            throw e;
        }
        m_selectedPath = selectedPath;
        m_message = null;
    }
    public int handleComponentEvent(QueryParameterProvider provider) {
        if (!"bi_selFolder".equals(provider.getQueryParameter("event"))) return 1;
        String path = provider.getQueryParameter("bi_fpName");
        try {
            setSelectedPath(path);
            if (m_saveAs != null) m_saveAs.setLocation(path);
            if (m_explorerDetail != null) m_explorerDetail.selectFolder(path, provider);
            for (ExplorerListener listener : new java.util.ArrayList<ExplorerListener>(m_listeners))
                listener.explorerActionPerformed(new ExplorerEvent(this, "bi_selFolder", path, "Folder", provider));
        } catch (NamingException e) {
            reportError(e, "handleEvent");
        }
        return 0;
    }
    public void render(RenderingContext rc) {
        StringBuilder html = new StringBuilder("<div class=\"biExplorerTree\">\n");
        if (m_message != null) html.append("<p class=\"biMessage\">").append(ExplorerDetail.escape(m_message)).append("</p>\n");
        try {
            folder(rc, "", m_rootName, 0, html);
        } catch (NamingException e) {
            html.append("<p class=\"biMessage\">").append(ExplorerDetail.escape(e.getMessage())).append("</p>\n");
        }
        rc.getOutputMethod().writeRawText(html.append("</div>\n").toString());
    }
    private void folder(RenderingContext rc, String path, String label, int depth, StringBuilder html) throws NamingException {
        String script = getEventTarget("bi_selFolder") != null ? CaboUtils.getEventTargetScript(rc, "bi_selFolder", getEventTarget("bi_selFolder"), "bi_fpName", path)
            : CaboUtils.getSubmitScript(CaboUtils.getParentFormName(rc), new String[][] {{"event", "'bi_selFolder'"},
                {"source", CaboUtils.quote(m_thinBeanName)}, {"bi_fpName", CaboUtils.quote(path)}});
        html.append("<div style=\"margin-left:").append(depth).append("em\"><a href=\"#\"").append(ExplorerDetail.attr("onclick", script)).append('>')
            .append(path.equals(m_selectedPath) ? "<b>" + ExplorerDetail.escape(label) + "</b>" : ExplorerDetail.escape(label)).append("</a></div>\n");
        for (BISearchResult entry : ((MDRoot) m_biContext).listFolder(path))
            if ("Folder".equals(entry.getObjectType()))
                folder(rc, entry.getName(), entry.getName().substring(entry.getName().lastIndexOf('/') + 1), depth + 1, html);
    }
}
