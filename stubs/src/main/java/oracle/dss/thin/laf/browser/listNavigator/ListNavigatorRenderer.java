// Stand-in for the absent outside class oracle.dss.thin.laf.browser.listNavigator.ListNavigatorRenderer: only the members this project calls.
package oracle.dss.thin.laf.browser.listNavigator;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.data.DataObject;

public class ListNavigatorRenderer {
    public static UINode getUINode(RowLayoutBean a0, DataObject a1, ServletRenderingContext a2, String a3, String a4, boolean a5) { throw new UnsupportedOperationException("stand-in"); }
    public static final AttributeKey SHOW_FIRST = AttributeKey.getAttributeKey("SHOW_FIRST");
    public static final AttributeKey SHOW_LAST = AttributeKey.getAttributeKey("SHOW_LAST");
}
