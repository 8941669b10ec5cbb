// Stand-in for the absent outside class oracle.dss.thin.beans.pageLayout.PageMessagesBean: the header of a page, its
// title after its message type ("Error: ..."), read from the page's title and message type data object (or the page).
package oracle.dss.thin.beans.pageLayout;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.data.DataObject;
import oracle.dss.thin.beans.BasePageThinBeanUI;

public class PageMessagesBean extends BaseWebBean {
    private Object m_page;

    protected PageMessagesBean() {}
    public PageMessagesBean(Object page) { m_page = page; }
    public void render(RenderingContext context) {
        Object title = null, type = null;
        if (m_page instanceof DataObject) {
            title = ((DataObject) m_page).selectValue(context, "title");
            type = ((DataObject) m_page).selectValue(context, "messageType");
        } else if (m_page instanceof BasePageThinBeanUI) {
            title = ((BasePageThinBeanUI) m_page).getTitle();
            type = ((BasePageThinBeanUI) m_page).getMessageType();
        }
        String prefix = type == null ? "" : Character.toUpperCase(type.toString().charAt(0)) + type.toString().substring(1) + ": ";
        if (title != null || type != null) write(context, "<h2 class=\"biPageTitle\">" + escape(prefix + (title == null ? "" : title)) + "</h2>\n");
    }
}
