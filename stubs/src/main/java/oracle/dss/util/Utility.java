// Stand-in for the absent outside class oracle.dss.util.Utility: only the members this project calls.
package oracle.dss.util;

public class Utility {
    public static boolean compareObj(Object first, Object second) { return first == null ? second == null : first.equals(second); }

    /** Replaces each of the replace characters by the escape character and its code; the escape character doubles. */
    public static String escapeStateString(String text, char[] codes, char[] replaceChars, char escapeChar) {
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray()) {
            int i = new String(replaceChars).indexOf(c);
            if (c == escapeChar) out.append(escapeChar).append(escapeChar);
            else if (i >= 0) out.append(escapeChar).append(codes[i]);
            else out.append(c);
        }
        return out.toString();
    }
    public static Class loadClass(String className) { throw new UnsupportedOperationException("stand-in"); }
    public static String unescapeStateString(String text, char[] codes, char[] replaceChars, char escapeChar) {
        StringBuilder out = new StringBuilder();
        for (int k = 0; k < text.length(); k++) {
            char c = text.charAt(k);
            if (c == escapeChar && k + 1 < text.length()) {
                char code = text.charAt(++k);
                int i = new String(codes).indexOf(code);
                out.append(code == escapeChar ? escapeChar : i >= 0 ? replaceChars[i] : code);
            } else out.append(c);
        }
        return out.toString();
    }
}
