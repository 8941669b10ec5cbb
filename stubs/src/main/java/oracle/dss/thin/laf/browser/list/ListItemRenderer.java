// Stand-in for the absent outside class oracle.dss.thin.laf.browser.list.ListItemRenderer: only the members this project calls.
package oracle.dss.thin.laf.browser.list;

import oracle.cabo.style.Style;
import oracle.cabo.ui.AttributeKey;

public class ListItemRenderer {
    public static Style getStyleBean(String a0) { throw new UnsupportedOperationException("stand-in"); }
    public static final AttributeKey AUTO_SUBMIT_ATTR = AttributeKey.getAttributeKey("AUTO_SUBMIT_ATTR");
    public static final AttributeKey BI_LIST_ATTR = AttributeKey.getAttributeKey("BI_LIST_ATTR");
    public static final AttributeKey IMAGE_INLINE_STYLE_ATTR = AttributeKey.getAttributeKey("IMAGE_INLINE_STYLE_ATTR");
    public static final AttributeKey IMAGE_SRC_ATTR = AttributeKey.getAttributeKey("IMAGE_SRC_ATTR");
    public static final AttributeKey ITEM_ID_ATTR = AttributeKey.getAttributeKey("ITEM_ID_ATTR");
    public static final AttributeKey ITEM_INDEX_ATTR = AttributeKey.getAttributeKey("ITEM_INDEX_ATTR");
    public static final AttributeKey LABEL_POSITION_ATTR = AttributeKey.getAttributeKey("LABEL_POSITION_ATTR");
    public static final AttributeKey RENDER_AS_ATTR = AttributeKey.getAttributeKey("RENDER_AS_ATTR");
    public static final AttributeKey SELECTED_IMAGE_SRC_ATTR = AttributeKey.getAttributeKey("SELECTED_IMAGE_SRC_ATTR");
    public static final AttributeKey SELECTED_STATE_IMAGE_INLINE_STYLE_ATTR = AttributeKey.getAttributeKey("SELECTED_STATE_IMAGE_INLINE_STYLE_ATTR");
}
