// Stand-in for the absent outside class oracle.dss.thin.beans.persistence.ExplorerSearchBean: the node that writes an ExplorerSearch.
package oracle.dss.thin.beans.persistence;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;

public class ExplorerSearchBean extends BaseWebBean {

    protected ExplorerSearchBean() {}
    public ExplorerSearchBean(ExplorerSearch explorerSearch) {
        super("http://xmlns.oracle.com/bibeans", "explorerSearch", null);
        setAttributeValue(AttributeKey.getAttributeKey("ExplorerSearch"), explorerSearch);
    }
}
