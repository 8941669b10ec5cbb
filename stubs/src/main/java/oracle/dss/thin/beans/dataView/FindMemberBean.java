// Stand-in for the absent outside class oracle.dss.thin.beans.dataView.FindMemberBean: the node that writes a FindMember.
package oracle.dss.thin.beans.dataView;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;

public class FindMemberBean extends BaseWebBean {

    protected FindMemberBean() {}
    public FindMemberBean(FindMember findMember) {
        super("http://xmlns.oracle.com/bibeans", "findMember", null);
        setAttributeValue(AttributeKey.getAttributeKey("findMember"), findMember);
    }
}
