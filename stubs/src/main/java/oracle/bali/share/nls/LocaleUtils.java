// Stand-in for the absent outside class oracle.bali.share.nls.LocaleUtils.
package oracle.bali.share.nls;

import java.util.Locale;

public class LocaleUtils {
    /** A locale without a country gets the country of the default locale when the languages match. */
    public static Locale getLocaleWithCountry(Locale a0) {
        if (a0.getCountry().length() > 0 || !a0.getLanguage().equals(Locale.getDefault().getLanguage())) return a0;
        return new Locale(a0.getLanguage(), Locale.getDefault().getCountry());
    }
}
