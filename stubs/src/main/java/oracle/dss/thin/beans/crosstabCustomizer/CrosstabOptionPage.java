// Stand-in for the absent outside class oracle.dss.thin.beans.crosstabCustomizer.CrosstabOptionPage: only the members this project calls.
package oracle.dss.thin.beans.crosstabCustomizer;

import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.util.ErrorHandler;

public class CrosstabOptionPage extends BaseCrosstabPage {
    private CrosstabCustomizerContext m_dataviewPageContext;

    public CrosstabOptionPage() {}
    public void setDataviewPageContext(CrosstabCustomizerContext a0) { m_dataviewPageContext = a0; }
}
