// Stand-in for the absent outside class oracle.cabo.ui.AttributeKey: one shared key per attribute name.
package oracle.cabo.ui;

import java.util.concurrent.ConcurrentHashMap;

public class AttributeKey {
    private static final ConcurrentHashMap<String, AttributeKey> s_keys = new ConcurrentHashMap<String, AttributeKey>();
    private final String m_name;

    private AttributeKey(String name) { m_name = name; }
    public static AttributeKey getAttributeKey(String name) {
        AttributeKey key = s_keys.get(name);
        if (key == null) {
            s_keys.putIfAbsent(name, new AttributeKey(name));
            key = s_keys.get(name);
        }
        return key;
    }
    public String getAttributeName() { return m_name; }
}
