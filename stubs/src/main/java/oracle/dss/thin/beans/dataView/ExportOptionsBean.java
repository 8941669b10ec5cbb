// Stand-in for the absent outside class oracle.dss.thin.beans.dataView.ExportOptionsBean: the node that writes a ExportOptions.
package oracle.dss.thin.beans.dataView;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;

public class ExportOptionsBean extends BaseWebBean {

    protected ExportOptionsBean() {}
    public ExportOptionsBean(ExportOptions exportOptions) {
        super("http://xmlns.oracle.com/bibeans", "exportOptions", null);
        setAttributeValue(AttributeKey.getAttributeKey("exportOptions"), exportOptions);
    }
}
