// Stand-in for the absent outside class oracle.bali.share.nls.StringUtils: only the members this project calls;
// a label marks its mnemonic with '&' before the character ("&File"), and "&&" stands for a plain '&'.
package oracle.bali.share.nls;

public class StringUtils {
    // the index of the '&' that marks the mnemonic, or -1 when there is none
    public static int getMnemonicIndex(String label) {
        for (int i = 0; i < label.length() - 1; i++) {
            if (label.charAt(i) != '&')
                continue;
            if (label.charAt(i + 1) != '&')
                return i;
            i++;
        }
        return -1;
    }
    // the key code of the mnemonic character (KeyEvent.VK_F for "&File"), or 0 when there is none
    public static int getMnemonicKeyCode(String label) {
        int index = getMnemonicIndex(label);
        return index < 0 ? 0 : java.awt.event.KeyEvent.getExtendedKeyCodeForChar(label.charAt(index + 1));
    }
    // the label without its marker
    public static String stripMnemonic(String label) {
        int index = getMnemonicIndex(label);
        return (index < 0 ? label : label.substring(0, index) + label.substring(index + 1)).replace("&&", "&");
    }
}
