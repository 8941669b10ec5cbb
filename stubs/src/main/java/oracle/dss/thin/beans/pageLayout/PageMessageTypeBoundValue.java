// Stand-in for the absent outside class oracle.dss.thin.beans.pageLayout.PageMessageTypeBoundValue: the type of the
// message a page shows ("error"), or null.
package oracle.dss.thin.beans.pageLayout;

import oracle.cabo.ui.RenderingContext;
import oracle.dss.thin.beans.BasePageThinBeanUI;

public class PageMessageTypeBoundValue {
    private BasePageThinBeanUI m_page;

    protected PageMessageTypeBoundValue() {}
    public PageMessageTypeBoundValue(BasePageThinBeanUI page) { m_page = page; }
    public Object getValue(RenderingContext context) { return m_page.getMessageType(); }
}
