// Stand-in for the absent outside class oracle.cabo.style.CSSStyle: CSS properties, written as an inline style.
package oracle.cabo.style;

public class CSSStyle implements Style {
    private final java.util.Map<String, String> m_properties = new java.util.LinkedHashMap<String, String>();

    public CSSStyle() {}
    public void setProperty(String name, String value) { m_properties.put(name, value); }
    public String toString() {
        StringBuilder css = new StringBuilder();
        for (java.util.Map.Entry<String, String> p : m_properties.entrySet()) css.append(p.getKey()).append(':').append(p.getValue()).append(';');
        return css.toString();
    }
}
