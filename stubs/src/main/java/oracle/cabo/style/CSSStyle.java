// Stand-in for the absent outside class oracle.cabo.style.CSSStyle: only the members this project calls.
package oracle.cabo.style;

public class CSSStyle implements Style {
    public CSSStyle() {}
    public void setProperty(String a0, String a1) { throw new UnsupportedOperationException("stand-in"); }
}
