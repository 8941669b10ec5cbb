// Stand-in for the absent outside class oracle.dss.thin.beans.calcBuilder.CalcCustomizerContext: only the members this project calls.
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
    public CalcCustomizerContext(MetadataManager a0, String a1, QueryManager a2, Object a3) {}
    public CalcStep getCalcStep() { return m_calcStep; }
    public void setAwMode(boolean a0) { m_awMode = a0; }
    public void setCalcStep(CalcStep a0) { m_calcStep = a0; }
    public void setDimension(String a0) { m_dimension = a0; }
    public void setLocale(java.util.Locale a0) { m_locale = a0; }
    public void setMetadataManager(MetadataManager a0) { m_metadataManager = a0; }
    public void setPartialRenderEnabled(boolean a0) { m_partialRenderEnabled = a0; }
    public void setQueryFilter(Query a0) { m_queryFilter = a0; }
    public void setQueryManager(QueryManager a0) { m_queryManager = a0; }
    public String getThinBeanName() { throw new UnsupportedOperationException("stand-in"); }
    public void setBaseState() { throw new UnsupportedOperationException("stand-in"); }
    public void setThinBeanName(String a0) { m_thinBeanName = a0; }
    public void establishBaseState() throws ThinException { throw new UnsupportedOperationException("stand-in"); }
    public void establishCheckpointState() throws ThinException { throw new UnsupportedOperationException("stand-in"); }
}
