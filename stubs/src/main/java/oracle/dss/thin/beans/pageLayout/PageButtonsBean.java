// Stand-in for the absent outside class oracle.dss.thin.beans.pageLayout.PageButtonsBean: the buttons of a dialog or
// wizard page, each sending its event to the page's bean.
package oracle.dss.thin.beans.pageLayout;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.BasePageThinBeanUI;

public class PageButtonsBean extends BaseWebBean {
    private Object m_page;

    protected PageButtonsBean() {}
    public PageButtonsBean(Object page) { m_page = page; }
    public void render(RenderingContext context) {
        if (!(m_page instanceof BasePageThinBeanUI)) return;
        BasePageThinBeanUI page = (BasePageThinBeanUI) m_page;
        StringBuilder html = new StringBuilder("<p class=\"biPageButtons\">");
        for (String[] button : page.getPageButtons())
            html.append("<button type=\"button\"").append(attr("onclick", page.generateOnClickSubmit(button[1]))).append('>')
                .append(escape(button[0])).append("</button> ");
        write(context, html.append("</p>\n").toString());
    }
}
