// Stand-in for the absent outside class oracle.dss.thin.beans.tools.ViewTypeTool: only the members this project calls.
package oracle.dss.thin.beans.tools;

import oracle.cabo.ui.UINode;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.util.ErrorHandler;

public class ViewTypeTool extends BaseViewTool {

    public ViewTypeTool() {}
}
