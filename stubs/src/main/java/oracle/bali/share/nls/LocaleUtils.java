// Stand-in for the absent outside class oracle.bali.share.nls.LocaleUtils.
package oracle.bali.share.nls;

import java.util.Locale;

public class LocaleUtils {
    /** A locale without a country gets the country of the default locale when the languages match. */
    public static Locale getLocaleWithCountry(Locale locale) {
        if (locale.getCountry().length() > 0 || !locale.getLanguage().equals(Locale.getDefault().getLanguage())) return locale;
        return new Locale(locale.getLanguage(), Locale.getDefault().getCountry());
    }
}
