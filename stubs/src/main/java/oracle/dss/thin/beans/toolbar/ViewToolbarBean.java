// Stand-in for the absent outside class oracle.dss.thin.beans.toolbar.ViewToolbarBean: the node that writes a toolbar.
package oracle.dss.thin.beans.toolbar;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;

public class ViewToolbarBean extends BaseWebBean {

    protected ViewToolbarBean() {}
    public ViewToolbarBean(ViewToolbar toolbar) {
        super("http://xmlns.oracle.com/bibeans", "viewToolbar", null);
        setAttributeValue(AttributeKey.getAttributeKey("viewToolbar"), toolbar);
    }
}
