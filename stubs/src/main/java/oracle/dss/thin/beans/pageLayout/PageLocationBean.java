// Stand-in for the absent outside class oracle.dss.thin.beans.pageLayout.PageLocationBean: only the members this project calls.
package oracle.dss.thin.beans.pageLayout;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;

public class PageLocationBean extends BaseWebBean {

    protected PageLocationBean() {}
    public PageLocationBean(Object a0) {}
}
