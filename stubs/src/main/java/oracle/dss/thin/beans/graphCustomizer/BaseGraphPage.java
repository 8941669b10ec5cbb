// Stand-in for the absent outside class oracle.dss.thin.beans.graphCustomizer.BaseGraphPage: only the members this project calls.
package oracle.dss.thin.beans.graphCustomizer;

import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataViewCustomizer.BaseDataviewPage;
import oracle.dss.util.ErrorHandler;

public class BaseGraphPage extends BaseDataviewPage {

}
