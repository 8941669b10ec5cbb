// Stand-in for the absent outside class oracle.dss.thin.beans.pageLayout.PageTitleBoundValue: the title of a page.
package oracle.dss.thin.beans.pageLayout;

import oracle.cabo.ui.RenderingContext;
import oracle.dss.thin.beans.BasePageThinBeanUI;

public class PageTitleBoundValue {
    private BasePageThinBeanUI m_page;

    protected PageTitleBoundValue() {}
    public PageTitleBoundValue(BasePageThinBeanUI page) { m_page = page; }
    public Object getValue(RenderingContext context) { return m_page.getTitle(); }
}
