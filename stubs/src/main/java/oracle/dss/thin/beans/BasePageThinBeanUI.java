// Stand-in for the absent outside class oracle.dss.thin.beans.BasePageThinBeanUI: only the members this project calls;
// a bean that is a page of its own (dialog or wizard): its title, the message of its last failed event, its status and
// the buttons the page components show for it.
package oracle.dss.thin.beans;

import oracle.dss.util.ErrorHandler;

public class BasePageThinBeanUI extends BaseThinBeanUI {
    private String m_message;

    public void setExtraThinBeanState(ThinBean state) { m_extraThinBeanState = state; }
    public String getTitle() { return null; }
    public String getMessage() { return m_message; }
    public void setMessage(String message) { m_message = message; }
    /** "error" while the page shows the message of a failed event, else none. */
    public String getMessageType() { return m_message == null ? null : "error"; }
    public String getStatus() { return null; }
    /** The buttons of the page: text and event, each. */
    public String[][] getPageButtons() { return new String[0][]; }
    /** The message, as the top of the page's form. */
    protected String messageHtml() { return m_message == null ? "" : "<p class=\"biMessage\">" + oracle.cabo.ui.beans.BaseWebBean.escape(m_message) + "</p>\n"; }
}
