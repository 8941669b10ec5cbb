// Stand-in for the absent outside class oracle.dss.thin.beans.tools.ViewTool: only the members this project calls.
package oracle.dss.thin.beans.tools;

import oracle.cabo.ui.UINode;
import oracle.dss.thin.beans.ThinBeanUI;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;

public interface ViewTool extends ThinBeanUI {
    void addViewToolListener(ViewToolListener listener);
    UINode getContentUINode();
    void setEnabled(boolean enabled);
    void setView(ThinDataviewCommon view);
}
