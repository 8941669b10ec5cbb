// Stand-in for the absent outside class oracle.dss.thin.beans.dataViewCustomizer.BaseDataviewPage: only the members this project calls.
package oracle.dss.thin.beans.dataViewCustomizer;

import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinBeanDialog;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.util.ErrorHandler;

public class BaseDataviewPage extends ThinBeanDialog {
    private DataviewPageContext m_dataviewPageContext;

    public DataviewPageContext getDataviewPageContext() { return m_dataviewPageContext; }
    public String getTitle() { throw new UnsupportedOperationException("stand-in"); }
    public void setDataviewPageContext(DataviewPageContext a0) { m_dataviewPageContext = a0; }
}
