// Stand-in for the absent outside class oracle.dss.thin.beans.pageLayout.PageStatusBean: only the members this project calls.
package oracle.dss.thin.beans.pageLayout;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;

public class PageStatusBean extends BaseWebBean {

    protected PageStatusBean() {}
    public PageStatusBean(Object a0) {}
}
