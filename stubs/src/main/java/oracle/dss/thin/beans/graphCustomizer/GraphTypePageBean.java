// Stand-in for the absent outside class oracle.dss.thin.beans.graphCustomizer.GraphTypePageBean: only the members this project calls.
package oracle.dss.thin.beans.graphCustomizer;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;

public class GraphTypePageBean extends BaseWebBean {

    protected GraphTypePageBean() {}
    public GraphTypePageBean(GraphTypePage a0) {}
}
