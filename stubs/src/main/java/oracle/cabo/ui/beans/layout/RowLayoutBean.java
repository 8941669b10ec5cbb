// Stand-in for the absent outside class oracle.cabo.ui.beans.layout.RowLayoutBean: only the members this project calls.
package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;

public class RowLayoutBean extends BaseWebBean {

    public RowLayoutBean() {}
}
