// Stand-in for the absent outside class oracle.dss.thin.beans.graphCustomizer.GraphTypePageBean: the node that writes a GraphTypePage.
package oracle.dss.thin.beans.graphCustomizer;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;

public class GraphTypePageBean extends BaseWebBean {

    protected GraphTypePageBean() {}
    public GraphTypePageBean(GraphTypePage page) {
        super("http://xmlns.oracle.com/bibeans", "graphTypePage", null);
        setAttributeValue(AttributeKey.getAttributeKey("graphTypePage"), page);
    }
}
