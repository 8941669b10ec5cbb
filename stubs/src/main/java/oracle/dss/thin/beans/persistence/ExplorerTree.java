// Stand-in for the absent outside class oracle.dss.thin.beans.persistence.ExplorerTree: only the members this project calls.
package oracle.dss.thin.beans.persistence;

import oracle.dss.bicontext.BIContext;
import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataView.SaveAs;
import oracle.dss.util.ErrorHandler;

public class ExplorerTree extends BaseThinBeanUI {
    private BIContext m_biContext;
    private ExplorerDetail m_explorerDetail;
    private boolean m_objectFilterVisible;
    private String m_rootName;
    private SaveAs m_saveAs;
    private boolean m_searchVisible;
    private String m_selectedPath;

    public ExplorerTree() {}
    public void addExplorerListener(ExplorerListener a0) { throw new UnsupportedOperationException("stand-in"); }
    public void setBIContext(BIContext a0) { m_biContext = a0; }
    public void setExplorerDetail(ExplorerDetail a0) throws javax.naming.NamingException { m_explorerDetail = a0; }
    public void setObjectFilterVisible(boolean a0) { m_objectFilterVisible = a0; }
    public void setRootName(String a0) { m_rootName = a0; }
    public void setSaveAs(SaveAs a0) { m_saveAs = a0; }
    public void setSearchVisible(boolean a0) { m_searchVisible = a0; }
    public void setSelectedPath(String a0) throws javax.naming.NamingException { m_selectedPath = a0; }
}
