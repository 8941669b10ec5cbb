// Stand-in for the absent outside class oracle.dss.thin.beans.toolbar.ViewToolbarBean: only the members this project calls.
package oracle.dss.thin.beans.toolbar;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;

public class ViewToolbarBean extends BaseWebBean {

    protected ViewToolbarBean() {}
    public ViewToolbarBean(ViewToolbar a0) {}
}
