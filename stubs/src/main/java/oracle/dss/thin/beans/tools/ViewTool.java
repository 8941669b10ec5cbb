// Stand-in for the absent outside class oracle.dss.thin.beans.tools.ViewTool: only the members this project calls.
package oracle.dss.thin.beans.tools;

import oracle.cabo.ui.UINode;
import oracle.dss.thin.beans.ThinBeanUI;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;

public interface ViewTool extends ThinBeanUI {
    void addViewToolListener(ViewToolListener a0);
    UINode getContentUINode();
    void setEnabled(boolean a0);
    void setView(ThinDataviewCommon a0);
}
