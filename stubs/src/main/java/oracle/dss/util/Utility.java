// Stand-in for the absent outside class oracle.dss.util.Utility: only the members this project calls.
package oracle.dss.util;

public class Utility {
    public static boolean compareObj(Object a0, Object a1) { return a0 == null ? a1 == null : a0.equals(a1); }

    /** Replaces each of the replace characters by the escape character and its code; the escape character doubles. */
    public static String escapeStateString(String a0, char[] a1, char[] a2, char a3) {
        StringBuilder out = new StringBuilder();
        for (char c : a0.toCharArray()) {
            int i = new String(a2).indexOf(c);
            if (c == a3) out.append(a3).append(a3);
            else if (i >= 0) out.append(a3).append(a1[i]);
            else out.append(c);
        }
        return out.toString();
    }
    public static Class loadClass(String a0) { throw new UnsupportedOperationException("stand-in"); }
    public static String unescapeStateString(String a0, char[] a1, char[] a2, char a3) {
        StringBuilder out = new StringBuilder();
        for (int k = 0; k < a0.length(); k++) {
            char c = a0.charAt(k);
            if (c == a3 && k + 1 < a0.length()) {
                char code = a0.charAt(++k);
                int i = new String(a1).indexOf(code);
                out.append(code == a3 ? a3 : i >= 0 ? a2[i] : code);
            } else out.append(c);
        }
        return out.toString();
    }
}
