// Stand-in for the absent outside class oracle.dss.thin.beans.gridView.ThinGridView: only the members this project calls.
package oracle.dss.thin.beans.gridView;

import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.util.ErrorHandler;

public class ThinGridView extends ThinDataviewCommon {

}
