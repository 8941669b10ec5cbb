// Stand-in for the absent outside class oracle.cabo.ui.beans.BaseWebBean: a UI node with attributes that renders
// itself as plain HTML; a node that carries a thin bean renders that bean, a list combo, list item or list navigator
// renders through its renderer.
package oracle.cabo.ui.beans;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.dss.thin.beans.BaseThinBeanUI;

public class BaseWebBean implements MutableUINode {
    protected String m_shortDesc;
    protected String m_id;
    private String m_namespace;
    private String m_localName;
    private final Map<AttributeKey, Object> m_attributes = new LinkedHashMap<AttributeKey, Object>();

    protected BaseWebBean() {}
    public BaseWebBean(String namespace, String localName, String id) { m_namespace = namespace; m_localName = localName; m_id = id; }
    public Object getAttributeValue(AttributeKey key) { return m_attributes.get(key); }
    public void render(RenderingContext context) {
        if ("listCombo".equals(m_localName)) {
            new oracle.dss.thin.laf.browser.list.ListComboRenderer().render(context, this);
            return;
        }
        if ("listItem".equals(m_localName)) {
            new oracle.dss.thin.laf.browser.list.ListItemRenderer().render(context, this);
            return;
        }
        if ("listNavigator".equals(m_localName)) {
            new oracle.dss.thin.laf.browser.listNavigator.ListNavigatorRenderer().render(context, this);
            return;
        }
        for (Object value : m_attributes.values())
            if (value instanceof BaseThinBeanUI) ((BaseThinBeanUI) value).render(context);
    }
    public static int resolveInteger(Integer value) { return value == null ? 0 : value.intValue(); }
    public void setAttributeValue(AttributeKey key, Object value) { m_attributes.put(key, value); }
    public void setShortDesc(String shortDesc) { m_shortDesc = shortDesc; }
    public void setID(String id) { m_id = id; }
    public java.util.Enumeration getAttributeNames(RenderingContext context) { return Collections.enumeration(m_attributes.keySet()); }
    public Object getAttributeValue(RenderingContext context, AttributeKey key) { return m_attributes.get(key); }
    public java.util.Enumeration getChildNames(String namespace) { return null; }
    public UINode getIndexedChild(String namespace, int index) { throw new IndexOutOfBoundsException(String.valueOf(index)); }
    /**
     * Always 0 in this stub, and getIndexedChild throws for any index, so a bean here never
     * reports indexed children, unlike UIX, where a bean keeps the indexed children added to it
     * and gives them back by index.
     */
    public int getIndexedChildCount(String namespace) { return 0; }
    public String getLocalName() { return m_localName; }
    public UINode getNamedChild(String namespace, String name) { return null; }
    public String getNamespaceURI() { return m_namespace; }
    public Object getRawAttributeValue(RenderingContext context, AttributeKey key) { return m_attributes.get(key); }

    /** An attribute value as rendered: a bound value is taken from its data object. */
    protected static Object resolve(RenderingContext rc, Object value) {
        return value instanceof oracle.cabo.ui.data.DataBoundValue ? ((oracle.cabo.ui.data.DataBoundValue) value).getValue(rc) : value;
    }
    /** Writes markup to the page being rendered. */
    protected static void write(RenderingContext rc, String html) { rc.getOutputMethod().writeRawText(html); }
    /** Escapes text for HTML content and attribute values. */
    public static String escape(Object text) {
        return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
    protected static String attr(String name, Object value) { return value == null ? "" : " " + name + "=\"" + escape(value) + "\""; }
}
