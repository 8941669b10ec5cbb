// Stand-in for the absent outside class oracle.dss.thin.beans.pageLayout.PageMessageTypeBoundValue: the type of the
// message a page shows ("error"), or null.
package oracle.dss.thin.beans.pageLayout;

import oracle.cabo.ui.RenderingContext;
import oracle.dss.thin.beans.BasePageThinBeanUI;

public class PageMessageTypeBoundValue {
    private BasePageThinBeanUI m_page;

    protected PageMessageTypeBoundValue() {}
    public PageMessageTypeBoundValue(BasePageThinBeanUI a0) { m_page = a0; }
    public Object getValue(RenderingContext a0) { return m_page.getMessageType(); }
}
