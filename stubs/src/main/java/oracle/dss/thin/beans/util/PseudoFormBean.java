// Stand-in for the absent outside class oracle.dss.thin.beans.util.PseudoFormBean: writes the form start (posting to
// the page, with the submit function of CaboUtils) once per page, then its children, and the form end when asked to.
package oracle.dss.thin.beans.util;

import java.util.ArrayList;
import java.util.List;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;

public class PseudoFormBean extends BaseWebBean {
    private Boolean m_endForm;
    private String m_formName;
    private final List<UINode> m_children = new ArrayList<UINode>();

    public PseudoFormBean(String a0) { m_formName = a0; }
    public void addIndexedChild(UINode a0) { m_children.add(a0); }
    public void setEndForm(Boolean a0) { m_endForm = a0; }
    public UINode getIndexedChild(String a0, int a1) { return m_children.get(a1); }
    public int getIndexedChildCount(String a0) { return m_children.size(); }
    public void render(RenderingContext a0) {
        String name = m_formName != null ? m_formName : (String) a0.getProperty("http://xmlns.oracle.com/uix/ui", "formName");
        if (name == null) name = "biForm";
        if (a0.getProperty("http://xmlns.oracle.com/bibeans", "formStarted " + name) == null) {
            a0.setProperty("http://xmlns.oracle.com/bibeans", "formStarted " + name, Boolean.TRUE);
            Object request = a0 instanceof oracle.cabo.ui.ServletRenderingContext ? ((oracle.cabo.ui.ServletRenderingContext) a0).getServletRequest() : null;
            String action = request instanceof javax.servlet.http.HttpServletRequest ? ((javax.servlet.http.HttpServletRequest) request).getRequestURI() : null;
            write(a0, "<script>" + oracle.dss.thin.beans.CaboUtils.SUBMIT_FUNCTION + "</script>\n<form" + attr("name", name) + attr("id", name)
                + attr("action", action) + " method=\"post\">\n");
        }
        for (UINode child : m_children)
            ((BaseWebBean) child).render(a0);
        if (Boolean.TRUE.equals(m_endForm))
            write(a0, "</form>\n");
    }
}
