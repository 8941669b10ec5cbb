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
    public CalcCustomizerContext(MetadataManager metadataManager, String dimension, QueryManager queryManager, Object value) {
        m_metadataManager = metadataManager;
        m_dimension = dimension;
        m_queryManager = queryManager;
    }
    /** The step of the calculation to edit (null: a new one), or of the one stored. */
    public CalcStep getCalcStep() { return m_calcStep; }
    public void setAwMode(boolean awMode) { m_awMode = awMode; }
    public void setCalcStep(CalcStep calcStep) { m_calcStep = calcStep; }
    public void setDimension(String dimension) { m_dimension = dimension; }
    public void setLocale(java.util.Locale locale) { m_locale = locale; }
    public MetadataManager getMetadataManager() { return m_metadataManager; }
    public void setMetadataManager(MetadataManager metadataManager) { m_metadataManager = metadataManager; }
    public void setPartialRenderEnabled(boolean partialRenderEnabled) { m_partialRenderEnabled = partialRenderEnabled; }
    public void setQueryFilter(Query queryFilter) { m_queryFilter = queryFilter; }
    public void setQueryManager(QueryManager queryManager) { m_queryManager = queryManager; }
    public String getThinBeanName() { return m_thinBeanName; }
    // the state is kept in memory
    public void setBaseState() {}
    public void setThinBeanName(String name) { m_thinBeanName = name; }
    public void establishBaseState() throws ThinException {}
    public void establishCheckpointState() throws ThinException {}
}
