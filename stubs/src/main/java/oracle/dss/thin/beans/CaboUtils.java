// Stand-in for the absent outside class oracle.dss.thin.beans.CaboUtils: only the members this project calls;
// the submit scripts call biSubmit (written with the page's form by PseudoFormBean), which sets the form's fields
// to the given values and submits the whole form, to another page when one is given. Partial page rendering is not
// supported.
package oracle.dss.thin.beans;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;

public class CaboUtils {
    /** The function the submit scripts call: form name (null: the page's first form), field names and values, and the page to post to (else the form's own). */
    public static final String SUBMIT_FUNCTION = "function biSubmit(n,p,a){var f=(n&&document.forms[n])||document.forms[0];if(a)f.action=a;"
        + "for(var k in p){var e=f.elements[k];if(!e||!e.name){e=document.createElement('input');e.type='hidden';e.name=k;f.appendChild(e);}"
        + "e.value=p[k];}f.submit();return false;}";

    /** The text escaped for the inside of a JavaScript string literal (the callers add the quotes). */
    public static String createStringLiteral(String text) {
        return text == null ? null : text.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }
    /** The text as a JavaScript string literal. */
    public static String quote(String text) { return text == null ? "null" : "'" + createStringLiteral(text) + "'"; }
    /** Script that sets the named fields of the form to the values (JavaScript expressions) and submits it. */
    public static String getSubmitScript(String formName, String[][] fields) { return getSubmitScript(formName, fields, null); }
    public static String getSubmitScript(String formName, String[][] fields, String action) {
        StringBuilder script = new StringBuilder("return biSubmit(").append(quote(formName)).append(",{");
        for (int i = 0; fields != null && i < fields.length; i++)
            script.append(i > 0 ? "," : "").append(quote(fields[i][0])).append(':').append(fields[i][1]);
        return script.append(action != null ? "}," + quote(action) : "}").append(");").toString();
    }
    /**
     * Script that posts the event to the target's bean, with its extra parameters and the fields (name, value, ...), on the target's page (else this page);
     * none for a target that names neither bean nor page.
     */
    public static String getEventTargetScript(RenderingContext rc, String event, EventTarget target, String... moreFields) {
        if (target.getThinBeanTarget() == null && target.getDestination() == null) return null;
        java.util.List<String[]> fields = new java.util.ArrayList<String[]>();
        fields.add(new String[] {"source", quote(target.getThinBeanTarget())});
        fields.add(new String[] {"event", quote(event)});
        for (int i = 0; i + 1 < moreFields.length; i += 2) fields.add(new String[] {moreFields[i], quote(moreFields[i + 1])});
        if (target.getExtraEventParameters() != null)
            for (Object name : target.getExtraEventParameters().keySet())
                fields.add(new String[] {(String) name, quote(String.valueOf(target.getExtraEventParameters().get(name)))});
        return getSubmitScript(getParentFormName(rc), fields.toArray(new String[fields.size()][]), target.getDestination());
    }
    public static String createSubmitFormScript(RenderingContext rc, String formName, String[][] fields, boolean validate) { return getSubmitScript(formName, fields); }
    /** formName the form name, fields the fields; the other arguments concern validation, frames and partial targets. */
    public static String getBaseSubmitFormScript(RenderingContext rc, boolean submitScript, boolean includeParams, boolean useJavascriptEscapes, String formName, String formAction, String navigationTarget, String[][] fields, String userParameters, boolean specifiedNull, String[] partialTargets) {
        return getSubmitScript(formName, fields);
    }
    public static String getParentFormName(RenderingContext rc) { return rc == null ? null : (String) rc.getProperty("http://xmlns.oracle.com/uix/ui", "formName"); }
    public static String getPartialPageOnClickSubmitFormScript(RenderingContext rc, String formName, String target, Object value, String[][] fields, String[] partialTargets) { throw new UnsupportedOperationException("stand-in"); }
    /** event the event, target the target (its bean, page and extra parameters); the other arguments concern the form and frames. */
    public static String getSubmitFormScriptWithEventTarget(RenderingContext rc, boolean submitScript, boolean includeParams, boolean useJavascriptEscapes, String formName, String source, String targetName, String id, String event, Object value, EventTarget target) {
        return getEventTargetScript(rc, event, target);
    }
    public static boolean isEditableFacet(ServletRenderingContext rc) { return false; }
    public static boolean supportsPartialPage(RenderingContext rc) { return false; }
}
