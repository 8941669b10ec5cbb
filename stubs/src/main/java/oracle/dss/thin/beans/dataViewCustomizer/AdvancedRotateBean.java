// Stand-in for the absent outside class oracle.dss.thin.beans.dataViewCustomizer.AdvancedRotateBean: the node that writes a AdvancedRotate.
package oracle.dss.thin.beans.dataViewCustomizer;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;

public class AdvancedRotateBean extends BaseWebBean {

    protected AdvancedRotateBean() {}
    public AdvancedRotateBean(AdvancedRotate advancedRotate) {
        super("http://xmlns.oracle.com/bibeans", "advancedRotate", null);
        setAttributeValue(AttributeKey.getAttributeKey("advancedRotate"), advancedRotate);
    }
}
