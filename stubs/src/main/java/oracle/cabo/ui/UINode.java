// Stand-in for the absent outside class oracle.cabo.ui.UINode: only the members this project calls.
package oracle.cabo.ui;

public interface UINode {
    java.util.Enumeration getAttributeNames(RenderingContext a0);
    Object getAttributeValue(RenderingContext a0, AttributeKey a1);
    java.util.Enumeration getChildNames(String a0);
    UINode getIndexedChild(String a0, int a1);
    int getIndexedChildCount(String a0);
    String getLocalName();
    UINode getNamedChild(String a0, String a1);
    String getNamespaceURI();
    Object getRawAttributeValue(RenderingContext a0, AttributeKey a1);
}
