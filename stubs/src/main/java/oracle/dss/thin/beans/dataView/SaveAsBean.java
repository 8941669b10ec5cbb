// Stand-in for the absent outside class oracle.dss.thin.beans.dataView.SaveAsBean: the node that writes a SaveAs.
package oracle.dss.thin.beans.dataView;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;

public class SaveAsBean extends BaseWebBean {

    protected SaveAsBean() {}
    public SaveAsBean(SaveAs saveAs) {
        super("http://xmlns.oracle.com/bibeans", "saveAs", null);
        setAttributeValue(AttributeKey.getAttributeKey("saveAs"), saveAs);
    }
}
