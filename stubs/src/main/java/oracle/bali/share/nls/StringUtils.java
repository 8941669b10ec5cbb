// Stand-in for the absent outside class oracle.bali.share.nls.StringUtils: only the members this project calls;
// a label marks its mnemonic with '&' before the character ("&File"), and "&&" stands for a plain '&'.
package oracle.bali.share.nls;

public class StringUtils {
    // the index of the '&' that marks the mnemonic, or -1 when there is none
    public static int getMnemonicIndex(String a0) {
        for (int i = 0; i < a0.length() - 1; i++) {
            if (a0.charAt(i) != '&')
                continue;
            if (a0.charAt(i + 1) != '&')
                return i;
            i++;
        }
        return -1;
    }
    // the key code of the mnemonic character (KeyEvent.VK_F for "&File"), or 0 when there is none
    public static int getMnemonicKeyCode(String a0) {
        int index = getMnemonicIndex(a0);
        return index < 0 ? 0 : java.awt.event.KeyEvent.getExtendedKeyCodeForChar(a0.charAt(index + 1));
    }
    // the label without its marker
    public static String stripMnemonic(String a0) {
        int index = getMnemonicIndex(a0);
        return (index < 0 ? a0 : a0.substring(0, index) + a0.substring(index + 1)).replace("&&", "&");
    }
}
