// Stand-in for the absent outside class oracle.cabo.share.util.CaboHttpUtils.
package oracle.cabo.share.util;

public class CaboHttpUtils {
    public static java.util.Locale determineLocale(javax.servlet.http.HttpServletRequest request) { return request.getLocale(); }
}
