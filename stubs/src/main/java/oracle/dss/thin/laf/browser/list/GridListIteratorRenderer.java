// Stand-in for the absent outside class oracle.dss.thin.laf.browser.list.GridListIteratorRenderer: only the members this
// project calls; HTML attributes given as "name=value;name=value".
package oracle.dss.thin.laf.browser.list;

import oracle.cabo.ui.beans.BaseWebBean;

public class GridListIteratorRenderer {
    /** The attributes of the text, each "name=value" (the value may be quoted). */
    public static String[] getArrayFromComplexString(String text) { return text.trim().length() == 0 ? new String[0] : text.split("\\s*;\\s*"); }
    /** The attributes as they are written in a tag. */
    public static String getHTMLAttributes(String[] attributes) {
        StringBuilder html = new StringBuilder();
        for (String attribute : attributes) {
            int equals = attribute.indexOf('=');
            if (equals <= 0) continue;
            String value = attribute.substring(equals + 1).trim();
            if (value.length() > 1 && (value.charAt(0) == '"' || value.charAt(0) == '\'') && value.charAt(value.length() - 1) == value.charAt(0))
                value = value.substring(1, value.length() - 1);
            html.append(' ').append(attribute.substring(0, equals).trim()).append("=\"").append(BaseWebBean.escape(value)).append('"');
        }
        return html.toString();
    }
}
