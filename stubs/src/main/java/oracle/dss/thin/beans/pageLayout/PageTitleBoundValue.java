// Stand-in for the absent outside class oracle.dss.thin.beans.pageLayout.PageTitleBoundValue: only the members this project calls.
package oracle.dss.thin.beans.pageLayout;

import oracle.cabo.ui.RenderingContext;
import oracle.dss.thin.beans.BasePageThinBeanUI;

public class PageTitleBoundValue {
    protected PageTitleBoundValue() {}
    public PageTitleBoundValue(BasePageThinBeanUI a0) {}
    public Object getValue(RenderingContext a0) { throw new UnsupportedOperationException("stand-in"); }
}
