// Stand-in for the absent outside class oracle.dss.thin.beans.lov.LOVContainerBean: only the members this project calls.
package oracle.dss.thin.beans.lov;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;

public class LOVContainerBean extends BaseWebBean {

    protected LOVContainerBean() {}
    public LOVContainerBean(LOVContainer a0) {}
}
