// Stand-in for the absent outside class oracle.dss.thin.beans.dataView.PrinterFriendlyViewBean: the node that writes a PrinterFriendlyView.
package oracle.dss.thin.beans.dataView;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;

public class PrinterFriendlyViewBean extends BaseWebBean {

    protected PrinterFriendlyViewBean() {}
    public PrinterFriendlyViewBean(PrinterFriendlyView printerFriendlyView) {
        super("http://xmlns.oracle.com/bibeans", "printerFriendlyView", null);
        setAttributeValue(AttributeKey.getAttributeKey("printerFriendlyView"), printerFriendlyView);
    }
}
