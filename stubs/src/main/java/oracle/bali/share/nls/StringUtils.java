// Stand-in for the absent outside class oracle.bali.share.nls.StringUtils: only the members this project calls.
package oracle.bali.share.nls;

public class StringUtils {
    public static int getMnemonicIndex(String a0) { throw new UnsupportedOperationException("stand-in"); }
    public static char getMnemonicKeyCode(String a0) { throw new UnsupportedOperationException("stand-in"); }
    public static String stripMnemonic(String a0) { throw new UnsupportedOperationException("stand-in"); }
}
