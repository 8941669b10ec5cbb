// Stand-in for the absent outside class oracle.cabo.ui.AttributeKey: only the members this project calls.
package oracle.cabo.ui;

public class AttributeKey {
    public static AttributeKey getAttributeKey(String a0) { throw new UnsupportedOperationException("stand-in"); }
    public String getAttributeName() { throw new UnsupportedOperationException("stand-in"); }
}
