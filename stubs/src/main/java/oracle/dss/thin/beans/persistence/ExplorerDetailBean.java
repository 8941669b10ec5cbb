// Stand-in for the absent outside class oracle.dss.thin.beans.persistence.ExplorerDetailBean: only the members this project calls.
package oracle.dss.thin.beans.persistence;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;

public class ExplorerDetailBean extends BaseWebBean {

    protected ExplorerDetailBean() {}
    public ExplorerDetailBean(ExplorerDetail a0) {}
}
