// Stand-in for the absent outside class oracle.dss.thin.beans.crosstabCustomizer.CrosstabOptionPageBean: the node that writes a CrosstabOptionPage.
package oracle.dss.thin.beans.crosstabCustomizer;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;

public class CrosstabOptionPageBean extends BaseWebBean {

    protected CrosstabOptionPageBean() {}
    public CrosstabOptionPageBean(CrosstabOptionPage page) {
        super("http://xmlns.oracle.com/bibeans", "crosstabOptionPage", null);
        setAttributeValue(AttributeKey.getAttributeKey("crosstabOptionPage"), page);
    }
}
