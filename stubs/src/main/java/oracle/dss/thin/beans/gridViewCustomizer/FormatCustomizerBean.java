// Stand-in for the absent outside class oracle.dss.thin.beans.gridViewCustomizer.FormatCustomizerBean: the node that writes a FormatCustomizer.
package oracle.dss.thin.beans.gridViewCustomizer;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;

public class FormatCustomizerBean extends BaseWebBean {

    protected FormatCustomizerBean() {}
    public FormatCustomizerBean(FormatCustomizer customizer) {
        super("http://xmlns.oracle.com/bibeans", "formatCustomizer", null);
        setAttributeValue(AttributeKey.getAttributeKey("formatCustomizer"), customizer);
    }
}
