// Stand-in for the absent outside class oracle.dss.thin.beans.persistence.ExplorerTreeBean: only the members this project calls.
package oracle.dss.thin.beans.persistence;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;

public class ExplorerTreeBean extends BaseWebBean {

    protected ExplorerTreeBean() {}
    public ExplorerTreeBean(ExplorerTree a0) {}
}
