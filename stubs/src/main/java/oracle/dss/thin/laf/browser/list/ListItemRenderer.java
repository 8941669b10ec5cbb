// Stand-in for the absent outside class oracle.dss.thin.laf.browser.list.ListItemRenderer: only the members this project
// calls; writes one item of a list (BI_LIST_ATTR: the list or its data object, with the item at ITEM_INDEX_ATTR, of
// ITEM_ID_ATTR, else the item the list iterator is at; or the item's data object) as a link that chooses and applies
// it, an image in such a link, or a check box or radio button named <list>_items (that applies the list's checked
// items when AUTO_SUBMIT_ATTR), in the selected state's style when it is chosen.
package oracle.dss.thin.laf.browser.list;

import oracle.cabo.style.CSSStyle;
import oracle.cabo.style.Style;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.data.DataObject;
import oracle.dss.thin.beans.BIConstants;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.list.ListModel;
import oracle.dss.thin.beans.list.ThinList;
import oracle.dss.thin.beans.list.ThinListInfo;

public class ListItemRenderer implements Renderer {
    /** The style of CSS declarations ("name: value; ..."). */
    public static Style getStyleBean(String declarations) {
        CSSStyle style = new CSSStyle();
        for (String declaration : declarations.split(";"))
            if (declaration.indexOf(':') > 0) style.setProperty(declaration.substring(0, declaration.indexOf(':')).trim(), declaration.substring(declaration.indexOf(':') + 1).trim());
        return style;
    }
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

    public void render(RenderingContext rc, UINode node) {
        Object value = node.getAttributeValue(rc, BI_LIST_ATTR);
        ListModel list = ListComboRenderer.getList(rc, value);
        String form = CaboUtils.getParentFormName(rc), name, label, script;
        int index;
        boolean selected;
        if (list != null) {
            index = index(rc, node, list);
            if (index < 0 || index >= list.getArrayList().size()) return;
            name = list.getThinBeanName();
            label = ((ThinListInfo) list.getArrayList().get(index)).getLabel();
            selected = list.isItemSelected(index);
            script = ThinList.getListItemJavaScript(rc, list, form, index + 1, false);
        } else if (value instanceof DataObject) {
            DataObject item = (DataObject) value;
            name = (String) item.selectValue(rc, "listName");
            label = (String) item.selectValue(rc, "label");
            index = ((Integer) item.selectValue(rc, "index")).intValue();
            selected = Boolean.TRUE.equals(item.selectValue(rc, "isSelected"));
            script = (String) item.selectValue(rc, "goto");
        } else {
            return;
        }
        String renderAs = (String) node.getAttributeValue(rc, RENDER_AS_ATTR);
        Object styleClass = node.getAttributeValue(rc, selected && node.getAttributeValue(rc, BIConstants.SELECTED_STATE_STYLE_CLASS_ATTR) != null
            ? BIConstants.SELECTED_STATE_STYLE_CLASS_ATTR : UIConstants.STYLE_CLASS_ATTR);
        Object style = node.getAttributeValue(rc, selected && node.getAttributeValue(rc, BIConstants.STATEED_STATE_INLINE_STYLE_ATTR) != null
            ? BIConstants.STATEED_STATE_INLINE_STYLE_ATTR : UIConstants.INLINE_STYLE_ATTR);
        String attributes = attr("class", styleClass != null ? styleClass : selected ? "biSelected" : null) + attr("style", style);
        StringBuilder html = new StringBuilder();
        if ("checkBox".equalsIgnoreCase(renderAs) || "radioButton".equalsIgnoreCase(renderAs)) {
            html.append("<input type=\"").append("checkBox".equalsIgnoreCase(renderAs) ? "checkbox" : "radio").append('"').append(attr("name", name + "_items"))
                .append(attr("value", String.valueOf(index))).append(selected ? " checked" : "").append(Boolean.TRUE.equals(node.getAttributeValue(rc, AUTO_SUBMIT_ATTR))
                ? attr("onclick", CaboUtils.getSubmitScript(form, new String[][] {{"event", "'bi_lisItems'"}, {"source", CaboUtils.quote(name)}})) : "")
                .append('>').append(attributes.length() > 0 ? "<span" + attributes + ">" + BaseWebBean.escape(label) + "</span>" : BaseWebBean.escape(label));
        } else if ("image".equals(renderAs)) {
            Object source = node.getAttributeValue(rc, selected && node.getAttributeValue(rc, SELECTED_IMAGE_SRC_ATTR) != null ? SELECTED_IMAGE_SRC_ATTR : IMAGE_SRC_ATTR);
            Object imageStyle = node.getAttributeValue(rc, selected && node.getAttributeValue(rc, SELECTED_STATE_IMAGE_INLINE_STYLE_ATTR) != null
                ? SELECTED_STATE_IMAGE_INLINE_STYLE_ATTR : IMAGE_INLINE_STYLE_ATTR);
            String position = (String) node.getAttributeValue(rc, LABEL_POSITION_ATTR), text = BaseWebBean.escape(label);
            boolean before = "start".equalsIgnoreCase(position) || "top".equalsIgnoreCase(position);
            html.append("<a href=\"#\"").append(attr("onclick", script)).append(attributes).append('>').append(before ? text : "")
                .append("<img").append(attr("src", source)).append(attr("alt", label)).append(attr("style", imageStyle)).append('>')
                .append(before || "none".equalsIgnoreCase(position) ? "" : text).append("</a>");
        } else {
            html.append("<a href=\"#\"").append(attr("onclick", script)).append(attributes).append('>').append(BaseWebBean.escape(label)).append("</a>");
        }
        rc.getOutputMethod().writeRawText(html.toString());
    }
    // the index of the item: given, of the id given, else that of the item the list iterator is at
    private static int index(RenderingContext rc, UINode node, ListModel list) {
        if (node.getAttributeValue(rc, ITEM_INDEX_ATTR) != null) return ((Integer) node.getAttributeValue(rc, ITEM_INDEX_ATTR)).intValue();
        if (node.getAttributeValue(rc, ITEM_ID_ATTR) != null) {
            for (int i = 0; i < list.getArrayList().size(); i++)
                if (node.getAttributeValue(rc, ITEM_ID_ATTR).equals(((ThinListInfo) list.getArrayList().get(i)).getId())) return i;
            return -1;
        }
        DataObject current = rc instanceof ServletRenderingContext ? ((ServletRenderingContext) rc).getCurrentDataObject() : null;
        Object index = current == null ? null : current.selectValue(rc, "index");
        return index instanceof Integer ? ((Integer) index).intValue() : -1;
    }
    private static String attr(String name, Object value) { return value == null ? "" : " " + name + "=\"" + BaseWebBean.escape(value) + "\""; }
}
