// Stand-in for the absent outside class oracle.dss.thin.beans.CaboUtils: only the members this project calls;
// the submit scripts call biSubmit (written with the page's form by PseudoFormBean), which sets the form's fields
// to the given values and submits the whole form (to another page when one is given). Partial page rendering is
// not supported.
package oracle.dss.thin.beans;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;

public class CaboUtils {
    /** The function the submit scripts call: form name (null: the page's first form), field names and values, page to post to. */
    public static final String SUBMIT_FUNCTION = "function biSubmit(n,p,a){var f=(n&&document.forms[n])||document.forms[0];if(a)f.action=a;"
        + "for(var k in p){var e=f.elements[k];if(!e||!e.name){e=document.createElement('input');e.type='hidden';e.name=k;f.appendChild(e);}"
        + "e.value=p[k];}f.submit();return false;}";

    public static String createStringLiteral(String a0) {
        return a0 == null ? "null" : "'" + a0.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r") + "'";
    }
    /** Script that sets the named fields of the form to the values (JavaScript expressions) and submits it. */
    public static String getSubmitScript(String formName, String[][] fields) {
        StringBuilder script = new StringBuilder("return biSubmit(").append(createStringLiteral(formName)).append(",{");
        for (int i = 0; fields != null && i < fields.length; i++)
            script.append(i > 0 ? "," : "").append(createStringLiteral(fields[i][0])).append(':').append(fields[i][1]);
        return script.append("});").toString();
    }
    /** The same, posting the form to the destination page (when not null) instead of the page itself. */
    public static String getSubmitScript(String formName, String[][] fields, String destination) {
        String script = getSubmitScript(formName, fields);
        return destination == null ? script : script.substring(0, script.length() - 2) + "," + createStringLiteral(destination) + ");";
    }
    public static String createSubmitFormScript(RenderingContext a0, String a1, String[][] a2, boolean a3) { return getSubmitScript(a1, a2); }
    /** a4 the form name, a7 the fields; the other arguments concern validation, frames and partial targets. */
    public static String getBaseSubmitFormScript(RenderingContext a0, boolean a1, boolean a2, boolean a3, String a4, String a5, String a6, String[][] a7, String a8, boolean a9, String[] a10) {
        return getSubmitScript(a4, a7);
    }
    public static String getParentFormName(RenderingContext a0) { return a0 == null ? null : (String) a0.getProperty("http://xmlns.oracle.com/uix/ui", "formName"); }
    public static String getPartialPageOnClickSubmitFormScript(RenderingContext a0, String a1, String a2, Object a3, String[][] a4, String[] a5) { throw new UnsupportedOperationException("stand-in"); }
    public static String getSubmitFormScriptWithEventTarget(RenderingContext a0, boolean a1, boolean a2, boolean a3, String a4, String a5, String a6, String a7, String a8, Object a9, EventTarget a10) { throw new UnsupportedOperationException("stand-in"); }
    public static boolean isEditableFacet(ServletRenderingContext a0) { return false; }
    public static boolean supportsPartialPage(RenderingContext a0) { return false; }
}
