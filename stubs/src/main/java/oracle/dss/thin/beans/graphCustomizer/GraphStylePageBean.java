// Stand-in for the absent outside class oracle.dss.thin.beans.graphCustomizer.GraphStylePageBean: the node that writes a GraphStylePage.
package oracle.dss.thin.beans.graphCustomizer;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;

public class GraphStylePageBean extends BaseWebBean {

    protected GraphStylePageBean() {}
    public GraphStylePageBean(GraphStylePage page) {
        super("http://xmlns.oracle.com/bibeans", "graphStylePage", null);
        setAttributeValue(AttributeKey.getAttributeKey("graphStylePage"), page);
    }
}
