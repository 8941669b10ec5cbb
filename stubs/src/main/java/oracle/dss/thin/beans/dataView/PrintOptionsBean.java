// Stand-in for the absent outside class oracle.dss.thin.beans.dataView.PrintOptionsBean: the node that writes a PrintOptions.
package oracle.dss.thin.beans.dataView;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;

public class PrintOptionsBean extends BaseWebBean {

    protected PrintOptionsBean() {}
    public PrintOptionsBean(PrintOptions printOptions) {
        super("http://xmlns.oracle.com/bibeans", "printOptions", null);
        setAttributeValue(AttributeKey.getAttributeKey("printOptions"), printOptions);
    }
}
