// Stand-in for the absent outside class oracle.bali.share.nls.LocaleUtils: only the members this project calls.
package oracle.bali.share.nls;

public class LocaleUtils {
    public static java.util.Locale getLocaleWithCountry(java.util.Locale a0) { throw new UnsupportedOperationException("stand-in"); }
}
