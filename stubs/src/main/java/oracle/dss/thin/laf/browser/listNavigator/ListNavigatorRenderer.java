// Stand-in for the absent outside class oracle.dss.thin.laf.browser.listNavigator.ListNavigatorRenderer: only the
// members this project calls; writes a list's data object as links to its first, previous, next and last items (the
// scripts of its keys gotoFirst, gotoPrevious, gotoNext, gotoLast; plain text where there is none) around the list's
// combo.
package oracle.dss.thin.laf.browser.listNavigator;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.data.DataObject;
import oracle.dss.thin.laf.browser.list.ListComboRenderer;

public class ListNavigatorRenderer implements Renderer {
    private static final AttributeKey LIST = AttributeKey.getAttributeKey("BI_LIST_ATTR");
    private static final AttributeKey RENDER_WHEN_EMPTY = AttributeKey.getAttributeKey("renderWhenEmpty");

    /** A node of the navigator: the row's settings and the list's data object. */
    public static UINode getUINode(RowLayoutBean row, DataObject list, ServletRenderingContext context, String formName, String listName, boolean flag) {
        BaseWebBean node = new BaseWebBean("http://xmlns.oracle.com/bibeans", "listNavigator", null);
        for (java.util.Enumeration names = row.getAttributeNames(context); names.hasMoreElements(); ) {
            AttributeKey name = (AttributeKey) names.nextElement();
            node.setAttributeValue(name, row.getAttributeValue(context, name));
        }
        node.setAttributeValue(LIST, list);
        return node;
    }
    public static final AttributeKey SHOW_FIRST = AttributeKey.getAttributeKey("SHOW_FIRST");
    public static final AttributeKey SHOW_LAST = AttributeKey.getAttributeKey("SHOW_LAST");

    public void render(RenderingContext rc, UINode node) {
        DataObject list = (DataObject) node.getAttributeValue(rc, LIST);
        if (Integer.valueOf(0).equals(list.selectValue(rc, "count")) && Boolean.FALSE.equals(node.getAttributeValue(rc, RENDER_WHEN_EMPTY))) return;
        StringBuilder html = new StringBuilder("<span class=\"biListNavigator\">");
        if (!Boolean.FALSE.equals(node.getAttributeValue(rc, SHOW_FIRST))) link(html, "First", list.selectValue(rc, "gotoFirst"));
        link(html, "Previous", list.selectValue(rc, "gotoPrevious"));
        rc.getOutputMethod().writeRawText(html.toString());
        BaseWebBean combo = new BaseWebBean("http://xmlns.oracle.com/bibeans", "listCombo", null);
        combo.setAttributeValue(ListComboRenderer.BI_LIST_ATTR, list);
        combo.setAttributeValue(ListComboRenderer.SHOW_NONE_ITEM_ATTR, node.getAttributeValue(rc, ListComboRenderer.SHOW_NONE_ITEM_ATTR));
        combo.setAttributeValue(ListComboRenderer.NONE_ITEM_TEXT_ATTR, node.getAttributeValue(rc, ListComboRenderer.NONE_ITEM_TEXT_ATTR));
        new ListComboRenderer().render(rc, combo);
        html.setLength(0);
        link(html, "Next", list.selectValue(rc, "gotoNext"));
        if (!Boolean.FALSE.equals(node.getAttributeValue(rc, SHOW_LAST))) link(html, "Last", list.selectValue(rc, "gotoLast"));
        rc.getOutputMethod().writeRawText(html.append("</span>\n").toString());
    }
    private static void link(StringBuilder html, String text, Object script) {
        html.append(script == null ? " " + text + " " : " <a href=\"#\" onclick=\"" + BaseWebBean.escape(script) + "\">" + text + "</a> ");
    }
}
