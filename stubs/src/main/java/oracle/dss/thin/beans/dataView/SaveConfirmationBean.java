// Stand-in for the absent outside class oracle.dss.thin.beans.dataView.SaveConfirmationBean: the node that writes a SaveConfirmation.
package oracle.dss.thin.beans.dataView;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.beans.BaseWebBean;

public class SaveConfirmationBean extends BaseWebBean {

    protected SaveConfirmationBean() {}
    public SaveConfirmationBean(SaveConfirmation saveConfirmation) {
        super("http://xmlns.oracle.com/bibeans", "saveConfirmation", null);
        setAttributeValue(AttributeKey.getAttributeKey("saveConfirmation"), saveConfirmation);
    }
}
