// Stand-in for the absent outside class oracle.dss.thin.beans.presentationBuilder.PresentationCustomizerContext: only the members this project calls;
// what the presentation builder starts from (the presentation to edit, or the view type and starting folder of a new
// one) and what it hands back (the new presentation and the catalog path it was stored at).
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
    private String m_viewLocation;
    private String m_thinBeanName;

    public PresentationCustomizerContext() {}
    public Presentation getPresentation() { return m_presentation; }
    /** The catalog path the new presentation was stored at, or null. */
    public String getViewLocation() { return m_viewLocation; }
    public void setViewLocation(String location) { m_viewLocation = location; }
    public boolean isAllowChooseFolder() { return m_allowChooseFolder; }
    public void setAllowChooseFolder(boolean allowChooseFolder) { m_allowChooseFolder = allowChooseFolder; }
    public void setBaseStateChanged(boolean baseStateChanged) { m_baseStateChanged = baseStateChanged; }
    public void setLocale(java.util.Locale locale) { m_locale = locale; }
    public void setPartialRenderEnabled(boolean partialRenderEnabled) { m_partialRenderEnabled = partialRenderEnabled; }
    public void setPresentation(Presentation presentation) { m_presentation = presentation; }
    public QueryManager getQueryManager() { return m_queryManager; }
    public void setQueryManager(QueryManager queryManager) { m_queryManager = queryManager; }
    public BIContext getRootContext() { return m_rootContext; }
    public void setRootContext(BIContext rootContext) { m_rootContext = rootContext; }
    public String getStartingFolder() { return m_startingFolder; }
    public void setStartingFolder(String startingFolder) { m_startingFolder = startingFolder; }
    /** 0 a graph, 1 a crosstab. */
    public int getViewType() { return m_viewType; }
    public void setViewType(int viewType) { m_viewType = viewType; }
    public String getThinBeanName() { return m_thinBeanName; }
    // the state is kept in memory
    public void setBaseState() {}
    public void setThinBeanName(String thinBeanName) { m_thinBeanName = thinBeanName; }
    public void establishBaseState() throws ThinException {}
    public void establishCheckpointState() throws ThinException {}
}
