// Stand-in for the absent outside class oracle.dss.thin.beans.persistence.ExplorerSearch: only the members this project calls.
package oracle.dss.thin.beans.persistence;

import oracle.dss.bicontext.BIContext;
import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.util.ErrorHandler;

public class ExplorerSearch extends BaseThinBeanUI {
    private BIContext m_biContext;

    public ExplorerSearch() {}
    public void addExplorerListener(ExplorerListener a0) { throw new UnsupportedOperationException("stand-in"); }
    public void refreshModel() throws javax.naming.NamingException { throw new UnsupportedOperationException("stand-in"); }
    public void setBIContext(BIContext a0) { m_biContext = a0; }
}
