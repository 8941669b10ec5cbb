// Stand-in for the absent outside class oracle.dss.thin.beans.persistence.PsuedoExplorerDialog: only the members this project calls.
package oracle.dss.thin.beans.persistence;

import oracle.dss.thin.beans.BasePageThinBeanUI;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.util.ErrorHandler;

public class PsuedoExplorerDialog extends BasePageThinBeanUI {
    private ExplorerDetail m_explorerDetail;

    public PsuedoExplorerDialog() {}
    public ExplorerDetail getExplorerDetail() { return m_explorerDetail; }
    public void setExplorerDetail(ExplorerDetail explorerDetail) { m_explorerDetail = explorerDetail; }
}
