// Stand-in for the absent outside class oracle.dss.thin.beans.dataViewCustomizer.BaseDataviewPage: only the members this project calls;
// a dialog over the view of its context.
package oracle.dss.thin.beans.dataViewCustomizer;

import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinBeanDialog;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.util.ErrorHandler;

public class BaseDataviewPage extends ThinBeanDialog {
    private DataviewPageContext m_dataviewPageContext;

    public DataviewPageContext getDataviewPageContext() { return m_dataviewPageContext; }
    public void setDataviewPageContext(DataviewPageContext context) { m_dataviewPageContext = context; }
    /** The view the page works on, or null. */
    protected ThinDataviewCommon getView() { return m_dataviewPageContext == null ? null : m_dataviewPageContext.getView(); }
}
