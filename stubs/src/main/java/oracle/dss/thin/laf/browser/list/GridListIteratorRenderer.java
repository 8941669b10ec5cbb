// Stand-in for the absent outside class oracle.dss.thin.laf.browser.list.GridListIteratorRenderer: only the members this project calls.
package oracle.dss.thin.laf.browser.list;

public class GridListIteratorRenderer {
    public static String[] getArrayFromComplexString(String a0) { throw new UnsupportedOperationException("stand-in"); }
    public static String getHTMLAttributes(String[] a0) { throw new UnsupportedOperationException("stand-in"); }
}
