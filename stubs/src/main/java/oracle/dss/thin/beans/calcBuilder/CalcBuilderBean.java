// Stand-in for the absent outside class oracle.dss.thin.beans.calcBuilder.CalcBuilderBean: only the members this project calls.
package oracle.dss.thin.beans.calcBuilder;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;

public class CalcBuilderBean extends BaseWebBean {

    protected CalcBuilderBean() {}
    public CalcBuilderBean(CalcBuilder a0) {}
}
