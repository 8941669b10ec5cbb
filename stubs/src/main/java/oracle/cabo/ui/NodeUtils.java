// Stand-in for the absent outside class oracle.cabo.ui.NodeUtils: only the members this project calls.
package oracle.cabo.ui;

import oracle.cabo.ui.beans.nav.ButtonBean;

public class NodeUtils {
    /** The text without its access key marker ('&' before the key letter; "&&" is a plain '&'). */
    public static void setTextAndAccessKey(ButtonBean button, String text) {
        if (text == null) { button.setText(null); return; }
        int marker = text.replace("&&", "\u0000\u0000").indexOf('&');
        button.setText((marker < 0 ? text : text.substring(0, marker) + text.substring(marker + 1)).replace("&&", "&"));
        button.setAccessKey(marker >= 0 && marker + 1 < text.length() ? text.charAt(marker + 1) : '\0');
    }
}
