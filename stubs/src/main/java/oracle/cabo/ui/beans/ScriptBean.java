// Stand-in for the absent outside class oracle.cabo.ui.beans.ScriptBean: only the members this project calls;
// writes a script element.
package oracle.cabo.ui.beans;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

public class ScriptBean extends BaseWebBean {
    private String m_text;

    public ScriptBean() {}
    public void render(RenderingContext context) { if (m_text != null) write(context, "<script type=\"text/javascript\">" + m_text + "</script>\n"); }
    public void setText(String text) { m_text = text; }
}
