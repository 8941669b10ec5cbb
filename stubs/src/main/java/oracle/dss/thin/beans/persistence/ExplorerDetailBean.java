// Stand-in for the absent outside class oracle.dss.thin.beans.persistence.ExplorerDetailBean: the node that writes an ExplorerDetail.
package oracle.dss.thin.beans.persistence;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;

public class ExplorerDetailBean extends BaseWebBean {

    protected ExplorerDetailBean() {}
    public ExplorerDetailBean(ExplorerDetail explorerDetail) {
        super("http://xmlns.oracle.com/bibeans", "explorerDetail", null);
        setAttributeValue(AttributeKey.getAttributeKey("ExplorerDetail"), explorerDetail);
    }
}
