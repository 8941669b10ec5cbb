// Stand-in for the absent outside class oracle.dss.thin.beans.persistence.ExplorerTreeBean: the node that writes an ExplorerTree.
package oracle.dss.thin.beans.persistence;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;

public class ExplorerTreeBean extends BaseWebBean {

    protected ExplorerTreeBean() {}
    public ExplorerTreeBean(ExplorerTree explorerTree) {
        super("http://xmlns.oracle.com/bibeans", "explorerTree", null);
        setAttributeValue(AttributeKey.getAttributeKey("ExplorerTree"), explorerTree);
    }
}
