// Stand-in for the absent outside class oracle.cabo.share.util.CaboHttpUtils: only the members this project calls.
package oracle.cabo.share.util;

public class CaboHttpUtils {
    public static java.util.Locale determineLocale(javax.servlet.http.HttpServletRequest a0) { throw new UnsupportedOperationException("stand-in"); }
}
