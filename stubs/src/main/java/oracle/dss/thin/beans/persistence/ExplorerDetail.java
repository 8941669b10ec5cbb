// Stand-in for the absent outside class oracle.dss.thin.beans.persistence.ExplorerDetail: only the members this project calls;
// the folders and objects of one catalog folder (or those below it whose name holds the searched text), written as a
// plain HTML table with its event columns and buttons. Events (source: this bean; bi_fpName: a catalog path):
// bi_selFolder opens a folder, bi_select chooses an object, bi_search (field <bean>_search) searches, the columns and
// bi_newFolder open a child dialog (Properties), whose bi_dialogOk applies it and bi_dialogCancel drops it. The
// listeners hear bi_selFolder, bi_select and, when a deletion is confirmed, bi_advDelete. A button with an event
// target posts its event to the target's page instead.
package oracle.dss.thin.beans.persistence;

import java.util.ArrayList;
import java.util.List;

import javax.naming.NamingException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.bicontext.BIContext;
import oracle.dss.bicontext.BISearchResult;
import oracle.dss.metadataManager.common.MDRoot;
import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.QueryParameterProvider;

public class ExplorerDetail extends BaseThinBeanUI {
    private BIContext m_biContext;
    private String m_rootName;
    private int m_startRow;
    private Properties m_childDialog;
    private String[] m_objectFilterTypes;
    private boolean m_objectFilterVisible;
    private String[] m_objectTypes;
    private boolean m_searchVisible;
    private String m_currentFolder = "";
    private String m_searchText;
    private String m_message;
    private final ArrayList m_eventButtons = new ArrayList(), m_eventColumns = new ArrayList();
    private final List<ExplorerListener> m_listeners = new ArrayList<ExplorerListener>();

    public ExplorerDetail() {}
    public void addChild(Properties child) {}
    public void addEventButton(String event, String label) { m_eventButtons.add(new ExplorerEventObject(event, label)); }
    public void addExplorerListener(ExplorerListener listener) { m_listeners.add(listener); }
    public BIContext getBIContext() { return m_biContext; }
    public Object getChildDialog() { return m_childDialog; }
    public String getCurrentFolder() { return m_currentFolder; }
    public java.util.ArrayList getEventButtons() { return m_eventButtons; }
    public java.util.ArrayList getEventColumns() { return m_eventColumns; }
    public String getRootName() { return m_rootName; }
    public int getStartRow() { return m_startRow; }
    public void initChildDialogEvents() {
        m_eventColumns.add(new ExplorerEventObject("bi_properties", "Properties"));
        m_eventColumns.add(new ExplorerEventObject("bi_copy", "Copy"));
        m_eventColumns.add(new ExplorerEventObject("bi_move", "Move"));
        m_eventColumns.add(new ExplorerEventObject("bi_advDelete", "Delete"));
        addEventButton("bi_newFolder", "New Folder");
    }
    /** Checks that the folder shown is still in the catalog. */
    public void refreshModel() throws NamingException { catalog().listFolder(m_currentFolder); }
    public void setBIContext(BIContext biContext) { m_biContext = biContext; }
    public void setChildDialog(Properties childDialog) { m_childDialog = childDialog; }
    public void setEventButtonEnabled(String event, boolean enabled) { enable(m_eventButtons, event, enabled); }
    public void setEventColumnEnabled(String event, boolean enabled) { enable(m_eventColumns, event, enabled); }
    private static void enable(List events, String event, boolean enabled) {
        for (Object each : events) if (((ExplorerEventObject) each).getEvent().equals(event)) ((ExplorerEventObject) each).m_enabled = enabled;
    }
    public void setObjectFilterTypes(String[] objectFilterTypes) { m_objectFilterTypes = objectFilterTypes; }
    public void setObjectFilterVisible(boolean objectFilterVisible) { m_objectFilterVisible = objectFilterVisible; }
    public void setObjectTypes(String[] objectTypes) { m_objectTypes = objectTypes; }
    public void setRootName(String rootName) { m_rootName = rootName; }
    public void setSearchVisible(boolean searchVisible) { m_searchVisible = searchVisible; }
    public void setStartRow(int startRow) { m_startRow = startRow; }

    private MDRoot catalog() { return (MDRoot) m_biContext; }
    /** Shows the folder and tells the listeners. */
    void selectFolder(String path, QueryParameterProvider qpp) throws NamingException {
        catalog().listFolder(path);
        m_currentFolder = path;
        m_searchText = null;
        fire("bi_selFolder", path, "Folder", qpp);
    }
    private void fire(String action, String path, String type, QueryParameterProvider qpp) {
        for (ExplorerListener listener : new ArrayList<ExplorerListener>(m_listeners))
            listener.explorerActionPerformed(new ExplorerEvent(this, action, path, type, qpp));
    }
    private String typeOf(String path) throws NamingException {
        for (BISearchResult entry : catalog().listFolder(path.substring(0, Math.max(0, path.lastIndexOf('/')))))
            if (entry.getName().equals(path)) return entry.getObjectType();
        throw new javax.naming.NameNotFoundException(path);
    }

    public int handleComponentEvent(QueryParameterProvider provider) {
        String event = provider.getQueryParameter("event"), path = provider.getQueryParameter("bi_fpName");
        m_message = null;
        try {
            if (m_childDialog != null) {
                if (!"bi_dialogOk".equals(event) && !"bi_dialogCancel".equals(event)) return 1;
                Properties dialog = m_childDialog;
                m_childDialog = null;
                if ("bi_dialogOk".equals(event)) apply(dialog, provider);
            } else if ("bi_selFolder".equals(event)) {
                selectFolder(path == null ? "" : path, provider);
            } else if ("bi_select".equals(event)) {
                fire("bi_select", path, typeOf(path), provider);
            } else if ("bi_search".equals(event)) {
                m_searchText = provider.getQueryParameter(m_thinBeanName + "_search");
            } else if ("bi_newFolder".equals(event) || m_eventColumns.contains(column(event))) {
                Properties dialog = new Properties();
                dialog.setBIContext(m_biContext);
                dialog.setRootName(m_rootName);
                dialog.setCreatingNewFolder("bi_newFolder".equals(event));
                dialog.setAction(event);
                dialog.setObjectPath("bi_newFolder".equals(event) ? m_currentFolder : path);
                m_childDialog = dialog;
            } else {
                return 1;
            }
        } catch (NamingException e) {
            m_message = e.getClass().getSimpleName().replace("Exception", "") + ": " + e.getMessage();
            reportError(e, "handleEvent");
        }
        return 0;
    }
    private Object column(String event) {
        for (Object each : m_eventColumns) if (((ExplorerEventObject) each).getEvent().equals(event)) return each;
        return null;
    }
    private void apply(Properties dialog, QueryParameterProvider qpp) throws NamingException {
        String path = dialog.getObjectPath(), action = dialog.getAction();
        String target = qpp.getQueryParameter(m_thinBeanName + "_targetFolder"), name = path.substring(path.lastIndexOf('/') + 1);
        if ("bi_newFolder".equals(action)) {
            String folder = qpp.getQueryParameter(m_thinBeanName + "_folderName");
            if (folder != null && folder.trim().length() > 0) catalog().createSubcontext(join(path, folder.trim()));
        } else if ("bi_copy".equals(action)) {
            catalog().copy(path, join(target, name));
        } else if ("bi_move".equals(action)) {
            catalog().rename(path, join(target, name));
        } else if ("bi_advDelete".equals(action)) {
            fire("bi_advDelete", path, typeOf(path), qpp);
        }
    }
    private static String join(String folder, String name) { return folder == null || folder.length() == 0 ? name : folder + "/" + name; }

    public void render(RenderingContext rc) {
        StringBuilder html = new StringBuilder("<div class=\"biExplorer\">\n");
        if (m_message != null) html.append("<p class=\"biMessage\">").append(escape(m_message)).append("</p>\n");
        try {
            if (m_childDialog != null) renderDialog(html, rc);
            else renderFolder(html, rc);
        } catch (NamingException e) {
            html.append("<p class=\"biMessage\">").append(escape(e.getMessage())).append("</p>\n");
        }
        rc.getOutputMethod().writeRawText(html.append("</div>\n").toString());
    }
    private void renderFolder(StringBuilder html, RenderingContext rc) throws NamingException {
        if (m_searchVisible)
            html.append("<input type=\"text\"").append(attr("name", m_thinBeanName + "_search")).append("/> ")
                .append(button(rc, "Search", true, "bi_search")).append('\n');
        List<BISearchResult> rows = new ArrayList<BISearchResult>();
        if (m_searchText != null) search(m_currentFolder, m_searchText.toLowerCase(), rows);
        else for (BISearchResult entry : catalog().listFolder(m_currentFolder)) if (shown(entry)) rows.add(entry);
        html.append("<p><b>").append(escape(m_rootName)).append(escape(m_currentFolder.length() > 0 ? "/" + m_currentFolder : "")).append("</b>")
            .append(m_searchText != null ? " - search for " + escape(m_searchText) : "").append("</p>\n<table class=\"biExplorerDetail\">\n");
        if (m_currentFolder.length() > 0 && m_searchText == null)
            html.append("<tr><td>").append(link(rc, "..", "bi_selFolder", m_currentFolder.substring(0, Math.max(0, m_currentFolder.lastIndexOf('/'))))).append("</td></tr>\n");
        for (BISearchResult entry : rows) {
            String name = entry.getName();
            html.append("<tr><td>").append(link(rc, m_searchText != null ? name : name.substring(name.lastIndexOf('/') + 1),
                "Folder".equals(entry.getObjectType()) ? "bi_selFolder" : "bi_select", name)).append("</td><td>").append(escape(entry.getObjectType())).append("</td>");
            for (Object each : m_eventColumns) {
                ExplorerEventObject column = (ExplorerEventObject) each;
                html.append("<td>").append(column.m_enabled ? link(rc, column.getLabel(), column.getEvent(), name) : "").append("</td>");
            }
            html.append("</tr>\n");
        }
        html.append("</table>\n");
        if (rows.isEmpty()) html.append("<p class=\"biMessage\">").append(m_searchText != null ? "No objects match " + escape(m_searchText) : "The folder is empty").append("</p>\n");
        for (Object each : m_eventButtons) {
            ExplorerEventObject button = (ExplorerEventObject) each;
            html.append(button(rc, button.getLabel(), button.m_enabled, button.getEvent()));
        }
        html.append('\n');
    }
    private boolean shown(BISearchResult entry) {
        return m_objectTypes == null || java.util.Arrays.asList(m_objectTypes).contains(entry.getObjectType());
    }
    private void search(String folder, String text, List<BISearchResult> found) throws NamingException {
        for (BISearchResult entry : catalog().listFolder(folder)) {
            String name = entry.getName().substring(entry.getName().lastIndexOf('/') + 1);
            if (shown(entry) && name.toLowerCase().contains(text)) found.add(entry);
            if ("Folder".equals(entry.getObjectType())) search(entry.getName(), text, found);
        }
    }
    private void renderDialog(StringBuilder html, RenderingContext rc) throws NamingException {
        String action = m_childDialog.getAction(), path = m_childDialog.getObjectPath();
        html.append("<div class=\"biDialog\">\n");
        if ("bi_newFolder".equals(action)) {
            html.append("<p>New folder in ").append(escape(m_rootName + (path.length() > 0 ? "/" + path : ""))).append(": <input type=\"text\"")
                .append(attr("name", m_thinBeanName + "_folderName")).append("/></p>\n");
        } else if ("bi_copy".equals(action) || "bi_move".equals(action)) {
            html.append("<p>").append("bi_copy".equals(action) ? "Copy " : "Move ").append(escape(path)).append(" to <select")
                .append(attr("name", m_thinBeanName + "_targetFolder")).append("><option value=\"\">").append(escape(m_rootName)).append("</option>");
            folders("", html);
            html.append("</select></p>\n");
        } else if ("bi_advDelete".equals(action)) {
            html.append("<p>Delete ").append(escape(path)).append("?</p>\n");
        } else {
            html.append("<p>Name: ").append(escape(path.substring(path.lastIndexOf('/') + 1))).append("<br/>Type: ").append(escape(typeOf(path)))
                .append("<br/>Location: ").append(escape(m_rootName + "/" + path)).append("</p>\n");
        }
        html.append(button(rc, "OK", true, "bi_dialogOk")).append(button(rc, "Cancel", true, "bi_dialogCancel")).append("\n</div>\n");
    }
    private void folders(String folder, StringBuilder html) throws NamingException {
        for (String each : catalog().listFolders(folder))
            html.append("<option").append(attr("value", each)).append('>').append(escape(each)).append("</option>");
    }
    private String link(RenderingContext rc, String text, String event, String path) {
        return "<a href=\"#\"" + attr("onclick", CaboUtils.getSubmitScript(CaboUtils.getParentFormName(rc), new String[][] {
            {"event", CaboUtils.quote(event)}, {"source", CaboUtils.quote(m_thinBeanName)},
            {"bi_fpName", CaboUtils.quote(path)}})) + ">" + escape(text) + "</a>";
    }
    // a button whose event goes to its event target when it has one, else to this bean
    private String button(RenderingContext rc, String text, boolean enabled, String event) {
        String script = getEventTarget(event) != null ? CaboUtils.getEventTargetScript(rc, event, getEventTarget(event), "bi_fpName", m_currentFolder)
            : CaboUtils.getSubmitScript(CaboUtils.getParentFormName(rc), new String[][] {{"event", CaboUtils.quote(event)},
                {"source", CaboUtils.quote(m_thinBeanName)}});
        return "<button type=\"button\"" + (enabled ? "" : " disabled") + attr("onclick", script) + ">" + escape(text) + "</button> ";
    }
    static String escape(Object text) { return BaseWebBean.escape(text); }
    static String attr(String name, Object value) { return " " + name + "=\"" + escape(value) + "\""; }
}
