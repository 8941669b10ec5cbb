// Stand-in for the absent outside class oracle.dss.thin.laf.browser.list.ListComboRenderer: only the members this project calls.
package oracle.dss.thin.laf.browser.list;

import oracle.cabo.ui.AttributeKey;

public class ListComboRenderer {
    public static final AttributeKey AUTO_SUBMIT_ATTR = AttributeKey.getAttributeKey("AUTO_SUBMIT_ATTR");
    public static final AttributeKey BI_LIST_ATTR = AttributeKey.getAttributeKey("BI_LIST_ATTR");
    public static final AttributeKey NONE_ITEM_TEXT_ATTR = AttributeKey.getAttributeKey("NONE_ITEM_TEXT_ATTR");
    public static final AttributeKey RENDER_AS_ATTR = AttributeKey.getAttributeKey("RENDER_AS_ATTR");
    public static final AttributeKey RENDER_WHEN_EMPTY_ATTR = AttributeKey.getAttributeKey("RENDER_WHEN_EMPTY_ATTR");
    public static final AttributeKey SHOW_NONE_ITEM_ATTR = AttributeKey.getAttributeKey("SHOW_NONE_ITEM_ATTR");
}
