// Stand-in for the absent outside class oracle.dss.thin.beans.queryLink.QueryLink: only the members this project calls.
package oracle.dss.thin.beans.queryLink;

import oracle.dss.dataSource.client.QueryManager;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.thin.beans.dataView.Presentation;
import oracle.dss.thin.beans.queryLink.query.QueryWrapperManager;
import oracle.dss.util.ErrorHandler;

public class QueryLink {
    private Presentation m_presentation;
    private boolean m_biDirectional;
    private ErrorHandler m_errorHandler;
    private boolean m_execQuery;
    private boolean m_includeLayout;
    private String[] m_linkDimensions;
    private MetadataManager m_metadataManager;
    private QueryManager m_queryManager;
    private QueryWrapperManager m_queryWrapperManager;
    private java.util.Vector m_targetPresentations;

    public QueryLink() {}
    public void cleanUp() { throw new UnsupportedOperationException("stand-in"); }
    public Presentation getPresentation() { return m_presentation; }
    public boolean isInitialized() { throw new UnsupportedOperationException("stand-in"); }
    public void link() { throw new UnsupportedOperationException("stand-in"); }
    public void setBIDirectional(boolean a0) { m_biDirectional = a0; }
    public void setErrorHandler(ErrorHandler a0) { m_errorHandler = a0; }
    public void setExecQuery(boolean a0) { m_execQuery = a0; }
    public void setIncludeLayout(boolean a0) { m_includeLayout = a0; }
    public void setLinkDimensions(String[] a0) { m_linkDimensions = a0; }
    public void setMetadataManager(MetadataManager a0) { m_metadataManager = a0; }
    public void setPresentation(Presentation a0) { m_presentation = a0; }
    public void setQueryManager(QueryManager a0) { m_queryManager = a0; }
    public void setQueryWrapperManager(QueryWrapperManager a0) { m_queryWrapperManager = a0; }
    public void setTargetPresentations(java.util.Vector a0) { m_targetPresentations = a0; }
}
