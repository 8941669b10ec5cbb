// Stand-in for the absent outside class oracle.dss.thin.beans.toolbar.ViewToolbar: only the members this project calls;
// the view type, format and stoplight tools of one view, in a row; their own events come to the toolbar, which
// hands them to its tools.
package oracle.dss.thin.beans.toolbar;

import oracle.cabo.ui.RenderingContext;
import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.tools.BaseViewTool;
import oracle.dss.thin.beans.tools.FormatTool;
import oracle.dss.thin.beans.tools.StoplightTool;
import oracle.dss.thin.beans.tools.ViewToolListener;
import oracle.dss.thin.beans.tools.ViewTypeTool;

public class ViewToolbar extends BaseThinBeanUI {
    private boolean m_partialRenderEnabled;
    private String[] m_partialTargets;
    private final java.util.Vector<BaseViewTool> m_tools = new java.util.Vector<BaseViewTool>();

    public ViewToolbar() {
        m_tools.add(new ViewTypeTool());
        m_tools.add(new FormatTool());
        m_tools.add(new StoplightTool());
    }
    public void addViewToolListener(ViewToolListener a0) { for (BaseViewTool tool : m_tools) tool.addViewToolListener(a0); }
    public java.util.Vector getViewTools() { return m_tools; }
    public void setPartialRenderEnabled(boolean a0) { m_partialRenderEnabled = a0; }
    public void setPartialTargets(String[] a0) { m_partialTargets = a0; }
    public void setView(ThinDataviewCommon a0) { for (BaseViewTool tool : m_tools) tool.setView(a0); }
    public void setThinBeanName(String a0) {
        super.setThinBeanName(a0);
        for (BaseViewTool tool : m_tools) tool.setThinBeanName(a0);
    }
    public int handleComponentEvent(QueryParameterProvider a0) throws ThinException {
        for (BaseViewTool tool : m_tools) {
            int result = tool.handleComponentEvent(a0);
            if (result != 1) return result;
        }
        return 1;
    }
    public void render(RenderingContext a0) {
        a0.getOutputMethod().writeRawText("<div class=\"biToolbar\">");
        for (BaseViewTool tool : m_tools) tool.render(a0);
        a0.getOutputMethod().writeRawText("</div>\n");
    }
}
