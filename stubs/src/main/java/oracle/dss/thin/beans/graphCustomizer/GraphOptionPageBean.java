// Stand-in for the absent outside class oracle.dss.thin.beans.graphCustomizer.GraphOptionPageBean: the node that writes a GraphOptionPage.
package oracle.dss.thin.beans.graphCustomizer;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;

public class GraphOptionPageBean extends BaseWebBean {

    protected GraphOptionPageBean() {}
    public GraphOptionPageBean(GraphOptionPage page) {
        super("http://xmlns.oracle.com/bibeans", "graphOptionPage", null);
        setAttributeValue(AttributeKey.getAttributeKey("graphOptionPage"), page);
    }
}
