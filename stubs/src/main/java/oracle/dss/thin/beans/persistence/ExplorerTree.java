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
    private java.util.Locale m_locale;
    private String m_thinBeanName;

    public ExplorerTree() {}
    public void addExplorerListener(ExplorerListener a0) { throw new UnsupportedOperationException("stand-in"); }
    public void setBIContext(BIContext a0) { m_biContext = a0; }
    public void setExplorerDetail(ExplorerDetail a0) throws javax.naming.NamingException { m_explorerDetail = a0; }
    public void setObjectFilterVisible(boolean a0) { m_objectFilterVisible = a0; }
    public void setRootName(String a0) { m_rootName = a0; }
    public void setSaveAs(SaveAs a0) { m_saveAs = a0; }
    public void setSearchVisible(boolean a0) { m_searchVisible = a0; }
    public void setSelectedPath(String a0) throws javax.naming.NamingException { m_selectedPath = a0; }
    public EventTarget getEventTarget(String a0) { throw new UnsupportedOperationException("stand-in"); }
    public String getThinBeanName() { throw new UnsupportedOperationException("stand-in"); }
    public int handleEvent(QueryParameterProvider a0) { throw new UnsupportedOperationException("stand-in"); }
    public void setEventTarget(String a0, EventTarget a1) { throw new UnsupportedOperationException("stand-in"); }
    public void setLocale(java.util.Locale a0) { m_locale = a0; }
    public void setBaseState() { throw new UnsupportedOperationException("stand-in"); }
    public void setThinBeanName(String a0) { m_thinBeanName = a0; }
    public void addErrorHandler(ErrorHandler a0) { throw new UnsupportedOperationException("stand-in"); }
    public void establishBaseState() throws ThinException { throw new UnsupportedOperationException("stand-in"); }
    public void establishCheckpointState() throws ThinException { throw new UnsupportedOperationException("stand-in"); }
}
