// Stand-in for the absent outside class oracle.dss.thin.beans.queryBuilder.RefineSelectionsBean: only the members this project calls.
package oracle.dss.thin.beans.queryBuilder;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;

public class RefineSelectionsBean extends BaseWebBean {

    protected RefineSelectionsBean() {}
    public RefineSelectionsBean(RefineSelections a0) {}
}
