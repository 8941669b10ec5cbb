// Stand-in for the absent outside class oracle.cabo.share.nls.LocaleContext: only the members this project calls.
package oracle.cabo.share.nls;

public interface LocaleContext {
    java.util.Locale getLocale();
}
