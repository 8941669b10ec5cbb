// Stand-in for the absent outside class oracle.dss.thin.beans.persistence.ExplorerQuickSearchBean: only the members this project calls.
package oracle.dss.thin.beans.persistence;

public class ExplorerQuickSearchBean {
    private ExplorerDetail m_explorerDetail;

    public ExplorerQuickSearchBean() {}
    public void setExplorerDetail(ExplorerDetail a0) { m_explorerDetail = a0; }
}
