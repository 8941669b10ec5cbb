// Stand-in for the absent outside class oracle.cabo.share.util.CaboHttpUtils.
package oracle.cabo.share.util;

public class CaboHttpUtils {
    public static java.util.Locale determineLocale(javax.servlet.http.HttpServletRequest a0) { return a0.getLocale(); }
}
