// Stand-in for the absent outside class oracle.dss.thin.beans.persistence.Save: only the members this project calls;
// the save panel of a view: a form with its name and folder (save mode 1, "save as"; in mode 0 the view's own), a
// description and keywords (fields <panel>_name, _folder, _description, _keywords). Event bi_init tells the dialog
// listeners it opened (type 2); bi_ok saves, after asking on the panel whether an existing object may be replaced
// (bi_replace yes, bi_keep no), and tells them it is done (type 0); bi_cancel tells them it was cancelled (type 1).
// A name is needed.
package oracle.dss.thin.beans.persistence;

import oracle.cabo.ui.RenderingContext;
import oracle.dss.bicontext.BIContext;
import oracle.dss.metadataManager.common.MDRoot;
import oracle.dss.thin.beans.BasePageThinBeanUI;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.DialogEvent;
import oracle.dss.thin.beans.DialogListener;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.util.persistence.PersistableAttributes;

public class Save extends BasePageThinBeanUI {
    private BIContext m_biContext;
    private int m_saveMode;
    private ThinDataviewCommon m_view;
    private String m_message;
    // folder, name, description, keywords of a save that waits for the replace answer
    private String[] m_replacing;
    private final java.util.List<DialogListener> m_listeners = new java.util.ArrayList<DialogListener>();

    public Save() {}
    public void addDialogListener(DialogListener listener) { m_listeners.add(listener); }
    public void setBIContext(BIContext biContext) { m_biContext = biContext; }
    public void setPersistable(ThinDataviewCommon view, boolean flag) { m_view = view; }
    public void setSaveMode(int saveMode) { m_saveMode = saveMode; }
    private void fire(int type, QueryParameterProvider qpp) {
        for (DialogListener listener : new java.util.ArrayList<DialogListener>(m_listeners)) listener.handleDialogEvent(new DialogEvent(this, type, qpp));
    }
    public int handleComponentEvent(QueryParameterProvider provider) throws ThinException {
        String event = provider.getQueryParameter("event");
        m_message = null;
        if ("bi_init".equals(event)) {
            m_replacing = null;
            fire(2, provider);
        } else if ("bi_cancel".equals(event)) {
            fire(1, provider);
        } else if ("bi_keep".equals(event)) {
            m_replacing = null;
        } else if ("bi_ok".equals(event) || "bi_replace".equals(event) && m_replacing != null) {
            PersistableAttributes now = m_view.getPersistableAttributes(null);
            String path = now == null || now.getObjectFullPathName() == null ? "" : now.getObjectFullPathName();
            String[] save = "bi_replace".equals(event) ? m_replacing : new String[] {
                m_saveMode == 0 ? path.substring(0, Math.max(0, path.lastIndexOf('/'))) : provider.getQueryParameter(m_thinBeanName + "_folder"),
                m_saveMode == 0 ? now.getObjectName() : provider.getQueryParameter(m_thinBeanName + "_name"),
                provider.getQueryParameter(m_thinBeanName + "_description"), provider.getQueryParameter(m_thinBeanName + "_keywords")};
            m_replacing = null;
            if (save[1] == null || save[1].trim().length() == 0) {
                m_message = "Enter a name.";
            } else if ("bi_ok".equals(event) && ((MDRoot) m_biContext).exists(save[0] == null || save[0].length() == 0 ? save[1].trim() : save[0] + "/" + save[1].trim())) {
                m_replacing = save;
            } else {
                m_view.save((MDRoot) m_biContext, save[0], save[1], save[2], save[3], true);
                fire(0, provider);
            }
        } else {
            return 1;
        }
        return 0;
    }
    public void render(RenderingContext rc) {
        if (m_view == null) return;
        StringBuilder html = new StringBuilder("<div class=\"biDialog\">\n");
        if (m_message != null) html.append("<p class=\"biMessage\">").append(escape(m_message)).append("</p>\n");
        if (m_replacing != null) {
            html.append("<p>").append(escape(m_replacing[1])).append(" already exists in ").append(escape(m_replacing[0].length() == 0 ? "/" : m_replacing[0]))
                .append(". Replace it?</p>\n").append(button(rc, "Yes", "bi_replace")).append(button(rc, "No", "bi_keep"));
        } else {
            PersistableAttributes now = m_view.getPersistableAttributes(null);
            String path = now == null || now.getObjectFullPathName() == null ? "" : now.getObjectFullPathName(), folder = path.substring(0, Math.max(0, path.lastIndexOf('/')));
            if (m_saveMode == 0) {
                html.append("<p>Save ").append(escape(path)).append("</p>\n");
            } else {
                html.append("<p>Name: <input type=\"text\"").append(attr("name", m_thinBeanName + "_name")).append(attr("value", now == null ? "" : now.getObjectName()))
                    .append("/></p>\n<p>Folder: <select").append(attr("name", m_thinBeanName + "_folder")).append("><option value=\"\">/</option>");
                try {
                    for (String each : ((MDRoot) m_biContext).listFolders(""))
                        html.append("<option").append(attr("value", each)).append(each.equals(folder) ? " selected" : "").append('>').append(escape(each)).append("</option>");
                } catch (javax.naming.NamingException e) {
                    reportError(e, "render");
                }
                html.append("</select></p>\n");
            }
            html.append("<p>Description: <input type=\"text\"").append(attr("name", m_thinBeanName + "_description")).append(attr("value", now == null || now.getDescription() == null ? "" : now.getDescription()))
                .append("/></p>\n<p>Keywords: <input type=\"text\"").append(attr("name", m_thinBeanName + "_keywords")).append(attr("value", now == null || now.getKeywords() == null ? "" : now.getKeywords()))
                .append("/></p>\n").append(button(rc, "OK", "bi_ok")).append(button(rc, "Cancel", "bi_cancel"));
        }
        rc.getOutputMethod().writeRawText(html.append("\n</div>\n").toString());
    }
    private String button(RenderingContext rc, String text, String event) {
        return "<button type=\"button\"" + attr("onclick", CaboUtils.getSubmitScript(CaboUtils.getParentFormName(rc), new String[][] {
            {"event", CaboUtils.quote(event)}, {"source", CaboUtils.quote(m_thinBeanName)}})) + ">" + escape(text) + "</button> ";
    }
    private static String escape(Object text) { return oracle.cabo.ui.beans.BaseWebBean.escape(text); }
    private static String attr(String name, Object value) { return " " + name + "=\"" + escape(value) + "\""; }
}
