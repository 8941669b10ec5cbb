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
    public void addViewToolListener(ViewToolListener listener) { for (BaseViewTool tool : m_tools) tool.addViewToolListener(listener); }
    public java.util.Vector getViewTools() { return m_tools; }
    public void setPartialRenderEnabled(boolean partialRenderEnabled) { m_partialRenderEnabled = partialRenderEnabled; }
    public void setPartialTargets(String[] partialTargets) { m_partialTargets = partialTargets; }
    public void setView(ThinDataviewCommon view) { for (BaseViewTool tool : m_tools) tool.setView(view); }
    public void setThinBeanName(String thinBeanName) {
        super.setThinBeanName(thinBeanName);
        for (BaseViewTool tool : m_tools) tool.setThinBeanName(thinBeanName);
    }
    public int handleComponentEvent(QueryParameterProvider provider) throws ThinException {
        for (BaseViewTool tool : m_tools) {
            int result = tool.handleComponentEvent(provider);
            if (result != 1) return result;
        }
        return 1;
    }
    public void render(RenderingContext context) {
        context.getOutputMethod().writeRawText("<div class=\"biToolbar\">");
        for (BaseViewTool tool : m_tools) tool.render(context);
        context.getOutputMethod().writeRawText("</div>\n");
    }
}
