// Stand-in for the absent outside class oracle.dss.thin.beans.pageLayout.PageStatusBean: the status line of a page (the
// step of a wizard), when it has one.
package oracle.dss.thin.beans.pageLayout;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.BasePageThinBeanUI;

public class PageStatusBean extends BaseWebBean {
    private Object m_page;

    protected PageStatusBean() {}
    public PageStatusBean(Object page) { m_page = page; }
    public void render(RenderingContext context) {
        String status = m_page instanceof BasePageThinBeanUI ? ((BasePageThinBeanUI) m_page).getStatus() : null;
        if (status != null) write(context, "<p class=\"biPageStatus\">" + escape(status) + "</p>\n");
    }
}
