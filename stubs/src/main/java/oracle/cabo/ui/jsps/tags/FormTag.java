// Stand-in for the absent outside class oracle.cabo.ui.jsps.tags.FormTag, which the project names by string only:
// the form tag of the framework's own JSP tags, none of which the pages here use.
package oracle.cabo.ui.jsps.tags;

public class FormTag extends BaseUINodeTag {
}
