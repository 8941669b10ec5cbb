// Stand-in for the absent outside class oracle.cabo.ui.UINode: only the members this project calls.
package oracle.cabo.ui;

public interface UINode {
    java.util.Enumeration getAttributeNames(RenderingContext context);
    Object getAttributeValue(RenderingContext context, AttributeKey key);
    java.util.Enumeration getChildNames(String namespace);
    UINode getIndexedChild(String namespace, int index);
    int getIndexedChildCount(String namespace);
    String getLocalName();
    UINode getNamedChild(String namespace, String name);
    String getNamespaceURI();
    Object getRawAttributeValue(RenderingContext context, AttributeKey key);
}
