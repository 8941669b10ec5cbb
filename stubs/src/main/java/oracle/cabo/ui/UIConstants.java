// Stand-in for the absent outside class oracle.cabo.ui.UIConstants: only the members this project calls.
package oracle.cabo.ui;

public class UIConstants {
    public static final AttributeKey INLINE_STYLE_ATTR = AttributeKey.getAttributeKey("INLINE_STYLE_ATTR");
    public static final AttributeKey ON_CLICK_ATTR = AttributeKey.getAttributeKey("ON_CLICK_ATTR");
    public static final Object PARTIAL_LIST_UNRENDERED_PROPERTY = new Object();
    public static final Object PARTIAL_PAGE_CONTEXT_PROPERTY = new Object();
    public static final AttributeKey STYLE_CLASS_ATTR = AttributeKey.getAttributeKey("STYLE_CLASS_ATTR");
}
