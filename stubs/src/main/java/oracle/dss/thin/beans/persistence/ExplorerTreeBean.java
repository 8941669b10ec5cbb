// Stand-in for the absent outside class oracle.dss.thin.beans.persistence.ExplorerTreeBean: only the members this project calls.
package oracle.dss.thin.beans.persistence;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;

public class ExplorerTreeBean extends BaseWebBean {
    private String m_id;

    protected ExplorerTreeBean() {}
    public ExplorerTreeBean(ExplorerTree a0) {}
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
