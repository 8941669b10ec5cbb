// Stand-in for the absent outside class oracle.dss.thin.beans.persistence.SaveBean: the node that writes a Save.
package oracle.dss.thin.beans.persistence;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;

public class SaveBean extends BaseWebBean {

    protected SaveBean() {}
    public SaveBean(Save save) {
        super("http://xmlns.oracle.com/bibeans", "save", null);
        setAttributeValue(AttributeKey.getAttributeKey("save"), save);
    }
}
