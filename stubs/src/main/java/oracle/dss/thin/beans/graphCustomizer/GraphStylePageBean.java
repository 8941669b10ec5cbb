// Stand-in for the absent outside class oracle.dss.thin.beans.graphCustomizer.GraphStylePageBean: only the members this project calls.
package oracle.dss.thin.beans.graphCustomizer;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;

public class GraphStylePageBean extends BaseWebBean {

    protected GraphStylePageBean() {}
    public GraphStylePageBean(GraphStylePage a0) {}
}
