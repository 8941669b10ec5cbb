// Stand-in for the absent outside class oracle.dss.thin.beans.pageLayout.PageLocationBean: where a page stands: the
// steps of a wizard, the current one in bold, or the title of a dialog.
package oracle.dss.thin.beans.pageLayout;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.BasePageThinBeanUI;
import oracle.dss.thin.beans.wizard.Wizard;

public class PageLocationBean extends BaseWebBean {
    private Object m_page;

    protected PageLocationBean() {}
    public PageLocationBean(Object page) { m_page = page; }
    public void render(RenderingContext context) {
        StringBuilder html = new StringBuilder("<ol class=\"biPageLocation\">");
        if (m_page instanceof Wizard) {
            java.util.List<String[]> steps = ((Wizard) m_page).getShownSteps();
            for (int i = 0; i < steps.size(); i++)
                html.append(i == ((Wizard) m_page).getCurrentIndex() ? "<li><b>" + escape(steps.get(i)[1]) + "</b></li>" : "<li>" + escape(steps.get(i)[1]) + "</li>");
        } else if (m_page instanceof BasePageThinBeanUI) {
            html.append("<li><b>").append(escape(((BasePageThinBeanUI) m_page).getTitle())).append("</b></li>");
        } else {
            return;
        }
        write(context, html.append("</ol>\n").toString());
    }
}
