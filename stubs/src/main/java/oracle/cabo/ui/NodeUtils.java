// Stand-in for the absent outside class oracle.cabo.ui.NodeUtils: only the members this project calls.
package oracle.cabo.ui;

import oracle.cabo.ui.beans.nav.ButtonBean;

public class NodeUtils {
    /** The text without its access key marker ('&' before the key letter; "&&" is a plain '&'). */
    public static void setTextAndAccessKey(ButtonBean a0, String a1) {
        if (a1 == null) { a0.setText(null); return; }
        int marker = a1.replace("&&", "\u0000\u0000").indexOf('&');
        a0.setText((marker < 0 ? a1 : a1.substring(0, marker) + a1.substring(marker + 1)).replace("&&", "&"));
        a0.setAccessKey(marker >= 0 && marker + 1 < a1.length() ? a1.charAt(marker + 1) : '\0');
    }
}
