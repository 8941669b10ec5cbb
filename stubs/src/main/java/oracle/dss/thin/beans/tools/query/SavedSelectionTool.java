// Stand-in for the absent outside class oracle.dss.thin.beans.tools.query.SavedSelectionTool: only the members this project calls.
package oracle.dss.thin.beans.tools.query;

import oracle.cabo.ui.UINode;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.tools.BaseViewTool;
import oracle.dss.thin.beans.tools.ViewToolListener;
import oracle.dss.util.ErrorHandler;

public class SavedSelectionTool extends BaseViewTool {

    public SavedSelectionTool() {}
}
