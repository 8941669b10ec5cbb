// Stand-in for the absent outside class oracle.cabo.ui.jsps.tags.BaseUINodeTag: only the members this project calls.
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.ui.UINode;

public class BaseUINodeTag extends javax.servlet.jsp.tagext.TagSupport {
    public void addNode(UINode node) { throw new UnsupportedOperationException("stand-in"); }
}
