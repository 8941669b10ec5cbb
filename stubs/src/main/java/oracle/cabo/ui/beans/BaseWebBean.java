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
    public BaseWebBean(String a0, String a1, String a2) { m_namespace = a0; m_localName = a1; m_id = a2; }
    public Object getAttributeValue(AttributeKey a0) { return m_attributes.get(a0); }
    public void render(RenderingContext a0) {
        if ("listCombo".equals(m_localName)) {
            new oracle.dss.thin.laf.browser.list.ListComboRenderer().render(a0, this);
            return;
        }
        if ("listItem".equals(m_localName)) {
            new oracle.dss.thin.laf.browser.list.ListItemRenderer().render(a0, this);
            return;
        }
        if ("listNavigator".equals(m_localName)) {
            new oracle.dss.thin.laf.browser.listNavigator.ListNavigatorRenderer().render(a0, this);
            return;
        }
        for (Object value : m_attributes.values())
            if (value instanceof BaseThinBeanUI) ((BaseThinBeanUI) value).render(a0);
    }
    public static int resolveInteger(Integer a0) { return a0 == null ? 0 : a0.intValue(); }
    public void setAttributeValue(AttributeKey a0, Object a1) { m_attributes.put(a0, a1); }
    public void setShortDesc(String a0) { m_shortDesc = a0; }
    public void setID(String a0) { m_id = a0; }
    public java.util.Enumeration getAttributeNames(RenderingContext a0) { return Collections.enumeration(m_attributes.keySet()); }
    public Object getAttributeValue(RenderingContext a0, AttributeKey a1) { return m_attributes.get(a1); }
    public java.util.Enumeration getChildNames(String a0) { return null; }
    public UINode getIndexedChild(String a0, int a1) { throw new IndexOutOfBoundsException(String.valueOf(a1)); }
    public int getIndexedChildCount(String a0) { return 0; }
    public String getLocalName() { return m_localName; }
    public UINode getNamedChild(String a0, String a1) { return null; }
    public String getNamespaceURI() { return m_namespace; }
    public Object getRawAttributeValue(RenderingContext a0, AttributeKey a1) { return m_attributes.get(a1); }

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
