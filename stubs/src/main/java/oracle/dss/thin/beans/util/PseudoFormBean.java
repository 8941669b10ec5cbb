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

    public PseudoFormBean(String formName) { m_formName = formName; }
    public void addIndexedChild(UINode child) { m_children.add(child); }
    public void setEndForm(Boolean endForm) { m_endForm = endForm; }
    public UINode getIndexedChild(String key, int index) { return m_children.get(index); }
    public int getIndexedChildCount(String key) { return m_children.size(); }
    public void render(RenderingContext context) {
        String name = m_formName != null ? m_formName : (String) context.getProperty("http://xmlns.oracle.com/uix/ui", "formName");
        if (name == null) name = "biForm";
        if (context.getProperty("http://xmlns.oracle.com/bibeans", "formStarted " + name) == null) {
            context.setProperty("http://xmlns.oracle.com/bibeans", "formStarted " + name, Boolean.TRUE);
            Object request = context instanceof oracle.cabo.ui.ServletRenderingContext ? ((oracle.cabo.ui.ServletRenderingContext) context).getServletRequest() : null;
            String action = request instanceof javax.servlet.http.HttpServletRequest ? ((javax.servlet.http.HttpServletRequest) request).getRequestURI() : null;
            write(context, "<script>" + oracle.dss.thin.beans.CaboUtils.SUBMIT_FUNCTION + "</script>\n<form" + attr("name", name) + attr("id", name)
                + attr("action", action) + " method=\"post\">\n");
        }
        for (UINode child : m_children)
            ((BaseWebBean) child).render(context);
        if (Boolean.TRUE.equals(m_endForm))
            write(context, "</form>\n");
    }
}
