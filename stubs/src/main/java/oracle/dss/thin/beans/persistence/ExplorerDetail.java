// Stand-in for the absent outside class oracle.dss.thin.beans.persistence.ExplorerDetail: only the members this project calls.
package oracle.dss.thin.beans.persistence;

import oracle.dss.bicontext.BIContext;
import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.util.ErrorHandler;

public class ExplorerDetail extends BaseThinBeanUI {
    private BIContext m_biContext;
    private String m_rootName;
    private int m_startRow;
    private Properties m_childDialog;
    private String[] m_objectFilterTypes;
    private boolean m_objectFilterVisible;
    private String[] m_objectTypes;
    private boolean m_searchVisible;

    public ExplorerDetail() {}
    public void addChild(Properties a0) { throw new UnsupportedOperationException("stand-in"); }
    public void addEventButton(String a0, String a1) { throw new UnsupportedOperationException("stand-in"); }
    public void addExplorerListener(ExplorerListener a0) { throw new UnsupportedOperationException("stand-in"); }
    public BIContext getBIContext() { return m_biContext; }
    public Object getChildDialog() { throw new UnsupportedOperationException("stand-in"); }
    public String getCurrentFolder() { throw new UnsupportedOperationException("stand-in"); }
    public java.util.ArrayList getEventButtons() { throw new UnsupportedOperationException("stand-in"); }
    public java.util.ArrayList getEventColumns() { throw new UnsupportedOperationException("stand-in"); }
    public String getRootName() { return m_rootName; }
    public int getStartRow() { return m_startRow; }
    public void initChildDialogEvents() { throw new UnsupportedOperationException("stand-in"); }
    public void refreshModel() throws javax.naming.NamingException { throw new UnsupportedOperationException("stand-in"); }
    public void setBIContext(BIContext a0) { m_biContext = a0; }
    public void setChildDialog(Properties a0) { m_childDialog = a0; }
    public void setEventButtonEnabled(String a0, boolean a1) { throw new UnsupportedOperationException("stand-in"); }
    public void setEventColumnEnabled(String a0, boolean a1) { throw new UnsupportedOperationException("stand-in"); }
    public void setObjectFilterTypes(String[] a0) { m_objectFilterTypes = a0; }
    public void setObjectFilterVisible(boolean a0) { m_objectFilterVisible = a0; }
    public void setObjectTypes(String[] a0) { m_objectTypes = a0; }
    public void setRootName(String a0) { m_rootName = a0; }
    public void setSearchVisible(boolean a0) { m_searchVisible = a0; }
    public void setStartRow(int a0) { m_startRow = a0; }
}
