// Stand-in for the absent outside class oracle.dss.thin.beans.presentationBuilder.PresentationCustomizerContext: only the members this project calls.
package oracle.dss.thin.beans.presentationBuilder;

import oracle.dss.bicontext.BIContext;
import oracle.dss.dataSource.client.QueryManager;
import oracle.dss.thin.beans.ThinBean;
import oracle.dss.thin.beans.ThinBeanState;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataView.Presentation;

public class PresentationCustomizerContext implements ThinBean, ThinBeanState {
    private Presentation m_presentation;
    private boolean m_allowChooseFolder;
    private boolean m_baseStateChanged;
    private java.util.Locale m_locale;
    private boolean m_partialRenderEnabled;
    private QueryManager m_queryManager;
    private BIContext m_rootContext;
    private String m_startingFolder;
    private int m_viewType;
    private String m_thinBeanName;

    public PresentationCustomizerContext() {}
    public Presentation getPresentation() { return m_presentation; }
    public String getViewLocation() { throw new UnsupportedOperationException("stand-in"); }
    public void setAllowChooseFolder(boolean a0) { m_allowChooseFolder = a0; }
    public void setBaseStateChanged(boolean a0) { m_baseStateChanged = a0; }
    public void setLocale(java.util.Locale a0) { m_locale = a0; }
    public void setPartialRenderEnabled(boolean a0) { m_partialRenderEnabled = a0; }
    public void setPresentation(Presentation a0) { m_presentation = a0; }
    public void setQueryManager(QueryManager a0) { m_queryManager = a0; }
    public void setRootContext(BIContext a0) { m_rootContext = a0; }
    public void setStartingFolder(String a0) { m_startingFolder = a0; }
    public void setViewType(int a0) { m_viewType = a0; }
    public String getThinBeanName() { throw new UnsupportedOperationException("stand-in"); }
    public void setBaseState() { throw new UnsupportedOperationException("stand-in"); }
    public void setThinBeanName(String a0) { m_thinBeanName = a0; }
    public void establishBaseState() throws ThinException { throw new UnsupportedOperationException("stand-in"); }
    public void establishCheckpointState() throws ThinException { throw new UnsupportedOperationException("stand-in"); }
}
