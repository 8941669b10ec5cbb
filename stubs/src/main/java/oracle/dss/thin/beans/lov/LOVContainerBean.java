// Stand-in for the absent outside class oracle.dss.thin.beans.lov.LOVContainerBean: the UI node that renders an
// LOVContainer.
package oracle.dss.thin.beans.lov;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;

public class LOVContainerBean extends BaseWebBean {

    protected LOVContainerBean() {}
    public LOVContainerBean(LOVContainer container) {
        super("http://xmlns.oracle.com/bibeans", "lovContainer", null);
        setAttributeValue(AttributeKey.getAttributeKey("lovContainer"), container);
    }
}
