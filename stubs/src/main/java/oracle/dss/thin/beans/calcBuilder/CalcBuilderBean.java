// Stand-in for the absent outside class oracle.dss.thin.beans.calcBuilder.CalcBuilderBean: the node that writes a CalcBuilder.
package oracle.dss.thin.beans.calcBuilder;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;

public class CalcBuilderBean extends BaseWebBean {

    protected CalcBuilderBean() {}
    public CalcBuilderBean(CalcBuilder calcBuilder) {
        super("http://xmlns.oracle.com/bibeans", "calcBuilder", null);
        setAttributeValue(AttributeKey.getAttributeKey("calcBuilder"), calcBuilder);
    }
}
