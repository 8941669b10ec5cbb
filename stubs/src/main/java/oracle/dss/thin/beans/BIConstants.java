// Stand-in for the absent outside class oracle.dss.thin.beans.BIConstants: only the members this project calls.
package oracle.dss.thin.beans;

import oracle.cabo.ui.AttributeKey;

public class BIConstants {
    public static final AttributeKey PARAMETERS_ATTR = AttributeKey.getAttributeKey("PARAMETERS_ATTR");
    public static final AttributeKey PRESENTATION_ATTR = AttributeKey.getAttributeKey("PRESENTATION_ATTR");
    public static final AttributeKey PROGRESS_INDICATOR_ATTR = AttributeKey.getAttributeKey("PROGRESS_INDICATOR_ATTR");
    public static final AttributeKey RENDERMAP_ATTR = AttributeKey.getAttributeKey("RENDERMAP_ATTR");
    public static final AttributeKey SELECTED_STATE_STYLE_CLASS_ATTR = AttributeKey.getAttributeKey("SELECTED_STATE_STYLE_CLASS_ATTR");
    public static final AttributeKey STATEED_STATE_INLINE_STYLE_ATTR = AttributeKey.getAttributeKey("STATEED_STATE_INLINE_STYLE_ATTR");
}
