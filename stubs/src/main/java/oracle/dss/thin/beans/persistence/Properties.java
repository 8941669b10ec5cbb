// Stand-in for the absent outside class oracle.dss.thin.beans.persistence.Properties: only the members this project calls.
package oracle.dss.thin.beans.persistence;

import oracle.dss.bicontext.BIContext;
import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.util.ErrorHandler;

public class Properties extends BaseThinBeanUI {
    private BIContext m_biContext;
    private boolean m_creatingNewFolder;
    private String m_objectPath;
    private String m_rootName;

    public Properties() {}
    public void setBIContext(BIContext a0) { m_biContext = a0; }
    public void setCreatingNewFolder(boolean a0) { m_creatingNewFolder = a0; }
    public void setObjectPath(String a0) { m_objectPath = a0; }
    public void setRootName(String a0) { m_rootName = a0; }
}
