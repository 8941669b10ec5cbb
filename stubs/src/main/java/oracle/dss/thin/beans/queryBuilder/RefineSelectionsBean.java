// Stand-in for the absent outside class oracle.dss.thin.beans.queryBuilder.RefineSelectionsBean: the node that writes a RefineSelections.
package oracle.dss.thin.beans.queryBuilder;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;

public class RefineSelectionsBean extends BaseWebBean {

    protected RefineSelectionsBean() {}
    public RefineSelectionsBean(RefineSelections refineSelections) {
        super("http://xmlns.oracle.com/bibeans", "refineSelections", null);
        setAttributeValue(AttributeKey.getAttributeKey("refineSelections"), refineSelections);
    }
}
