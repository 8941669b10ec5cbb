// Stand-in for the absent outside class oracle.cabo.ui.beans.BaseWebBean: only the members this project calls.
package oracle.cabo.ui.beans;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

public class BaseWebBean implements MutableUINode {
    private String m_shortDesc;
    private String m_id;

    protected BaseWebBean() {}
    public BaseWebBean(String a0, String a1, String a2) {}
    public Object getAttributeValue(AttributeKey a0) { throw new UnsupportedOperationException("stand-in"); }
    public void render(RenderingContext a0) { throw new UnsupportedOperationException("stand-in"); }
    public static int resolveInteger(Integer a0) { throw new UnsupportedOperationException("stand-in"); }
    public void setAttributeValue(AttributeKey a0, Object a1) { throw new UnsupportedOperationException("stand-in"); }
    public void setShortDesc(String a0) { m_shortDesc = a0; }
    public void setID(String a0) { m_id = a0; }
    public java.util.Enumeration getAttributeNames(RenderingContext a0) { throw new UnsupportedOperationException("stand-in"); }
    public Object getAttributeValue(RenderingContext a0, AttributeKey a1) { throw new UnsupportedOperationException("stand-in"); }
    public java.util.Enumeration getChildNames(String a0) { throw new UnsupportedOperationException("stand-in"); }
    public UINode getIndexedChild(String a0, int a1) { throw new UnsupportedOperationException("stand-in"); }
    public int getIndexedChildCount(String a0) { throw new UnsupportedOperationException("stand-in"); }
    public String getLocalName() { throw new UnsupportedOperationException("stand-in"); }
    public UINode getNamedChild(String a0, String a1) { throw new UnsupportedOperationException("stand-in"); }
    public String getNamespaceURI() { throw new UnsupportedOperationException("stand-in"); }
    public Object getRawAttributeValue(RenderingContext a0, AttributeKey a1) { throw new UnsupportedOperationException("stand-in"); }
}
