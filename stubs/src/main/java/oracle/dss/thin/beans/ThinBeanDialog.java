// Stand-in for the absent outside class oracle.dss.thin.beans.ThinBeanDialog: only the members this project calls;
// a dialog written as a plain HTML form whose buttons send their events to the dialog's event targets, or to the
// dialog itself: bi_apply applies its fields, bi_cancel leaves all as it was, and either tells its listeners.
package oracle.dss.thin.beans;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.util.ErrorHandler;

public class ThinBeanDialog extends BasePageThinBeanUI {
    private final java.util.List<DialogListener> m_dialogListeners = new java.util.ArrayList<DialogListener>();

    public void addDialogListener(DialogListener listener) { m_dialogListeners.add(listener); }
    /** Tells the listeners: type 0 applied, 1 cancelled, 2 opened. */
    protected void fireDialogEvent(int type, QueryParameterProvider provider) {
        for (DialogListener listener : new java.util.ArrayList<DialogListener>(m_dialogListeners))
            listener.handleDialogEvent(new DialogEvent(this, type, provider));
    }
    /** A value the fields hold that cannot be applied stays on the page as its message. */
    public int handleComponentEvent(QueryParameterProvider provider) throws ThinException {
        String event = provider.getQueryParameter("event");
        if ("bi_apply".equals(event)) {
            try {
                apply(provider);
            } catch (IllegalArgumentException e) {
                setMessage(e.getMessage());
                return 0;
            }
            setMessage(null);
            fireDialogEvent(0, provider);
        } else if ("bi_cancel".equals(event)) {
            setMessage(null);
            fireDialogEvent(1, provider);
        } else {
            return 1;
        }
        return 0;
    }
    /** Applies the dialog's fields (named after the dialog) to what it customizes. */
    public void apply(QueryParameterProvider provider) throws ThinException {}
    /** The dialog's fields as HTML, or null when it has nothing to show. */
    public String getContent() { return null; }
    public String[][] getPageButtons() { return new String[][] {{"Apply", "bi_apply"}, {"Cancel", "bi_cancel"}}; }
    public void render(RenderingContext rc) {
        String content = getContent();
        if (content != null)
            rc.getOutputMethod().writeRawText("<div class=\"biDialog\">" + messageHtml() + content + "</div>\n");
    }
    /** The request's value of the dialog's field, or the value it had. */
    protected String field(QueryParameterProvider provider, String name, String value) {
        String posted = provider.getQueryParameter(m_thinBeanName + "_" + name);
        return posted != null ? posted.trim() : value;
    }
    /** A select of the dialog's field: values and labels, the value it has selected. */
    protected String select(String name, String value, String... options) {
        StringBuilder html = new StringBuilder("<select name=\"").append(BaseWebBean.escape(m_thinBeanName + "_" + name)).append("\">");
        for (int i = 0; i + 1 < options.length; i += 2)
            html.append("<option value=\"").append(BaseWebBean.escape(options[i])).append(options[i].equals(value) ? "\" selected>" : "\">")
                .append(BaseWebBean.escape(options[i + 1])).append("</option>");
        return html.append("</select>").toString();
    }
    /** A text field of the dialog. */
    protected String text(String name, String value) {
        return "<input type=\"text\" name=\"" + BaseWebBean.escape(m_thinBeanName + "_" + name) + "\" value=\"" + BaseWebBean.escape(value == null ? "" : value) + "\"/>";
    }
    /** Script that opens the dialog target names: event bi_init to its bean, on its page. */
    public static String getOnClickInitEventJavascript(RenderingContext rc, EventTargetImpl target) {
        return CaboUtils.getSubmitFormScriptWithEventTarget(rc, false, true, true, CaboUtils.getParentFormName(rc), null, null, null, "bi_init", null, target);
    }
    /** A button that sends the event to the dialog's target for it, or nothing when the dialog has none. */
    protected String button(RenderingContext rc, String text, String event) {
        EventTarget target = getEventTarget(event);
        return target == null ? "" : "<button type=\"button\" onclick=\"" + oracle.cabo.ui.beans.BaseWebBean.escape(CaboUtils.getSubmitFormScriptWithEventTarget(
            rc, false, true, true, CaboUtils.getParentFormName(rc), null, null, null, event, null, target)) + "\">" + oracle.cabo.ui.beans.BaseWebBean.escape(text) + "</button> ";
    }
}
