// Stand-in for the absent outside class oracle.dss.thin.beans.calcBuilder.CalcCustomizerContext: only the members this project calls;
// what the calculation builder works with (the metadata manager of the cube and catalog, the calc step to edit) and
// what it hands back (the calc step of the calculation stored).
package oracle.dss.thin.beans.calcBuilder;

import oracle.dss.dataSource.client.QueryManager;
import oracle.dss.dataSource.common.Query;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.selection.calcStep.CalcStep;
import oracle.dss.thin.beans.ThinBean;
import oracle.dss.thin.beans.ThinBeanState;
import oracle.dss.thin.beans.ThinException;

public class CalcCustomizerContext implements ThinBean, ThinBeanState {
    private CalcStep m_calcStep;
    private boolean m_awMode;
    private String m_dimension;
    private java.util.Locale m_locale;
    private MetadataManager m_metadataManager;
    private boolean m_partialRenderEnabled;
    private Query m_queryFilter;
    private QueryManager m_queryManager;
    private String m_thinBeanName;

    protected CalcCustomizerContext() {}
    public CalcCustomizerContext(MetadataManager a0, String a1, QueryManager a2, Object a3) {
        m_metadataManager = a0;
        m_dimension = a1;
        m_queryManager = a2;
    }
    /** The step of the calculation to edit (null: a new one), or of the one stored. */
    public CalcStep getCalcStep() { return m_calcStep; }
    public void setAwMode(boolean a0) { m_awMode = a0; }
    public void setCalcStep(CalcStep a0) { m_calcStep = a0; }
    public void setDimension(String a0) { m_dimension = a0; }
    public void setLocale(java.util.Locale a0) { m_locale = a0; }
    public MetadataManager getMetadataManager() { return m_metadataManager; }
    public void setMetadataManager(MetadataManager a0) { m_metadataManager = a0; }
    public void setPartialRenderEnabled(boolean a0) { m_partialRenderEnabled = a0; }
    public void setQueryFilter(Query a0) { m_queryFilter = a0; }
    public void setQueryManager(QueryManager a0) { m_queryManager = a0; }
    public String getThinBeanName() { return m_thinBeanName; }
    // the state is kept in memory
    public void setBaseState() {}
    public void setThinBeanName(String a0) { m_thinBeanName = a0; }
    public void establishBaseState() throws ThinException {}
    public void establishCheckpointState() throws ThinException {}
}
