// Stand-in for the absent outside class oracle.dss.thin.beans.queryBuilder.SelectItemsBean: the node that writes a SelectItems.
package oracle.dss.thin.beans.queryBuilder;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;

public class SelectItemsBean extends BaseWebBean {

    protected SelectItemsBean() {}
    public SelectItemsBean(SelectItems selectItems) {
        super("http://xmlns.oracle.com/bibeans", "selectItems", null);
        setAttributeValue(AttributeKey.getAttributeKey("selectItems"), selectItems);
    }
}
