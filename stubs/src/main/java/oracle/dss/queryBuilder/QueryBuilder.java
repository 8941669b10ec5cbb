// Stand-in for the absent outside class oracle.dss.queryBuilder.QueryBuilder: only the members this project calls.
package oracle.dss.queryBuilder;

import oracle.dss.dataSource.common.Query;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.util.gui.layout.Layout;

public class QueryBuilder {
    private MetadataManager m_metadataManager;
    private String m_mode;
    private Query m_query;
    private Layout m_viewLayoutPanel;
    private boolean m_visible;

    protected QueryBuilder() {}
    public QueryBuilder(javax.swing.JFrame a0) {}
    public void run() { throw new UnsupportedOperationException("stand-in"); }
    public void setMetadataManager(MetadataManager a0) { m_metadataManager = a0; }
    public void setMode(String a0) { m_mode = a0; }
    public void setQuery(Query a0) { m_query = a0; }
    public void setViewLayoutPanel(Layout a0) { m_viewLayoutPanel = a0; }
    public void setVisible(boolean a0) { m_visible = a0; }
}
