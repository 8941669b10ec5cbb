// Stand-in for the absent outside class oracle.dss.thin.beans.queryBuilder.SelectItemsBean: only the members this project calls.
package oracle.dss.thin.beans.queryBuilder;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;

public class SelectItemsBean extends BaseWebBean {

    protected SelectItemsBean() {}
    public SelectItemsBean(SelectItems a0) {}
}
