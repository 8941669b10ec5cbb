// Stand-in for the absent outside class oracle.dss.thin.beans.dataView.FindMemberBean: only the members this project calls.
package oracle.dss.thin.beans.dataView;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;

public class FindMemberBean extends BaseWebBean {

    protected FindMemberBean() {}
    public FindMemberBean(FindMember a0) {}
}
