// Stand-in for the absent outside class oracle.dss.thin.beans.pageLayout.PageMessagesBean: only the members this project calls.
package oracle.dss.thin.beans.pageLayout;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;

public class PageMessagesBean extends BaseWebBean {

    protected PageMessagesBean() {}
    public PageMessagesBean(Object a0) {}
}
