// Stand-in for the absent outside class oracle.dss.thin.laf.browser.list.ListComboRenderer: only the members this project
// calls; writes a list (BI_LIST_ATTR: the list, or its data object) as a select named <list>_items (a multi-select
// list: of several items) whose change (with AUTO_SUBMIT_ATTR) runs the list's script (ThinList.getOnChangeJavaScript);
// SHOW_NONE_ITEM_ATTR "Auto" adds an empty item while none is selected, "true" always (not to a multi-select list).
package oracle.dss.thin.laf.browser.list;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.data.DataObject;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.list.ListModel;
import oracle.dss.thin.beans.list.ThinList;
import oracle.dss.thin.beans.list.ThinListInfo;

public class ListComboRenderer implements Renderer {
    public static final AttributeKey AUTO_SUBMIT_ATTR = AttributeKey.getAttributeKey("AUTO_SUBMIT_ATTR");
    public static final AttributeKey BI_LIST_ATTR = AttributeKey.getAttributeKey("BI_LIST_ATTR");
    public static final AttributeKey NONE_ITEM_TEXT_ATTR = AttributeKey.getAttributeKey("NONE_ITEM_TEXT_ATTR");
    public static final AttributeKey RENDER_AS_ATTR = AttributeKey.getAttributeKey("RENDER_AS_ATTR");
    public static final AttributeKey RENDER_WHEN_EMPTY_ATTR = AttributeKey.getAttributeKey("RENDER_WHEN_EMPTY_ATTR");
    public static final AttributeKey SHOW_NONE_ITEM_ATTR = AttributeKey.getAttributeKey("SHOW_NONE_ITEM_ATTR");

    public void render(RenderingContext rc, UINode node) {
        ListModel list = getList(rc, node.getAttributeValue(rc, BI_LIST_ATTR));
        if (list == null) return;
        java.util.List items = list.getArrayList();
        boolean multiple = list instanceof ThinList && ((ThinList) list).isMultiSelected();
        if (items.isEmpty() && Boolean.FALSE.equals(node.getAttributeValue(rc, RENDER_WHEN_EMPTY_ATTR))) return;
        StringBuilder html = new StringBuilder("<select").append(attr("name", list.getThinBeanName() + "_items"));
        if (!Boolean.FALSE.equals(node.getAttributeValue(rc, AUTO_SUBMIT_ATTR)))
            html.append(attr("onchange", ThinList.getOnChangeJavaScript(rc, list)));
        html.append(multiple ? " multiple size=\"" + Math.max(2, Math.min(items.size(), 8)) + "\">" : ">");
        String none = (String) node.getAttributeValue(rc, SHOW_NONE_ITEM_ATTR);
        if (!multiple && ("true".equalsIgnoreCase(none) || "Auto".equalsIgnoreCase(none) && list.getSelectCount() == 0)) {
            Object text = node.getAttributeValue(rc, NONE_ITEM_TEXT_ATTR) != null ? node.getAttributeValue(rc, NONE_ITEM_TEXT_ATTR) : list.getNoneItemText();
            html.append("<option value=\"\">").append(text == null ? "" : BaseWebBean.escape(text)).append("</option>");
        }
        for (int i = 0; i < items.size(); i++)
            html.append("<option").append(attr("value", String.valueOf(i))).append(list.isItemSelected(i) ? " selected" : "").append('>')
                .append(BaseWebBean.escape(((ThinListInfo) items.get(i)).getLabel())).append("</option>");
        rc.getOutputMethod().writeRawText(html.append("</select>\n").toString());
    }
    /** The list of the value: the value itself, or the list of a list's data object. */
    static ListModel getList(RenderingContext rc, Object value) {
        if (value instanceof DataObject) value = ((DataObject) value).selectValue(rc, "listThinBean");
        return value instanceof ListModel ? (ListModel) value : null;
    }
    private static String attr(String name, String value) { return " " + name + "=\"" + BaseWebBean.escape(value) + "\""; }
}
