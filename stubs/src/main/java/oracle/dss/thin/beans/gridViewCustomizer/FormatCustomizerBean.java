// Stand-in for the absent outside class oracle.dss.thin.beans.gridViewCustomizer.FormatCustomizerBean: only the members this project calls.
package oracle.dss.thin.beans.gridViewCustomizer;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;

public class FormatCustomizerBean extends BaseWebBean {

    protected FormatCustomizerBean() {}
    public FormatCustomizerBean(FormatCustomizer a0) {}
}
