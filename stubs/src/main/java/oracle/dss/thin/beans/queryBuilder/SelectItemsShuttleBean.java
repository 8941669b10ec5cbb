// Stand-in for the absent outside class oracle.dss.thin.beans.queryBuilder.SelectItemsShuttleBean: the node that writes a SelectItemsShuttle.
package oracle.dss.thin.beans.queryBuilder;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;

public class SelectItemsShuttleBean extends BaseWebBean {

    protected SelectItemsShuttleBean() {}
    public SelectItemsShuttleBean(SelectItemsShuttle selectItemsShuttle) {
        super("http://xmlns.oracle.com/bibeans", "selectItemsShuttle", null);
        setAttributeValue(AttributeKey.getAttributeKey("selectItemsShuttle"), selectItemsShuttle);
    }
}
