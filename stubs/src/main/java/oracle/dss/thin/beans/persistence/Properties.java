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
    private java.util.Locale m_locale;
    private String m_thinBeanName;

    public Properties() {}
    public void setBIContext(BIContext a0) { m_biContext = a0; }
    public void setCreatingNewFolder(boolean a0) { m_creatingNewFolder = a0; }
    public void setObjectPath(String a0) { m_objectPath = a0; }
    public void setRootName(String a0) { m_rootName = a0; }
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
