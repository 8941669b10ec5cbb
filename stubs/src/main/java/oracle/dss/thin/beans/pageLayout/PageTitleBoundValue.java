// Stand-in for the absent outside class oracle.dss.thin.beans.pageLayout.PageTitleBoundValue: the title of a page.
package oracle.dss.thin.beans.pageLayout;

import oracle.cabo.ui.RenderingContext;
import oracle.dss.thin.beans.BasePageThinBeanUI;

public class PageTitleBoundValue {
    private BasePageThinBeanUI m_page;

    protected PageTitleBoundValue() {}
    public PageTitleBoundValue(BasePageThinBeanUI a0) { m_page = a0; }
    public Object getValue(RenderingContext a0) { return m_page.getTitle(); }
}
