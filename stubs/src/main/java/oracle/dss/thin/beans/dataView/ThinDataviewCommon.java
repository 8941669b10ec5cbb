// Stand-in for the absent outside class oracle.dss.thin.beans.dataView.ThinDataviewCommon: only the members this project calls.
package oracle.dss.thin.beans.dataView;

import oracle.dss.dataSource.common.Query;
import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.util.DataSource;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.persistence.PersistableAttributes;

public class ThinDataviewCommon extends BaseThinBeanUI {
    private Query m_dataSource;
    private java.util.Locale m_locale;
    private String m_thinBeanName;

    public void addThinViewListener(ThinViewListener a0) { throw new UnsupportedOperationException("stand-in"); }
    public void checkpointState() { throw new UnsupportedOperationException("stand-in"); }
    public DataSource getDataSource() { throw new UnsupportedOperationException("stand-in"); }
    public DataviewModel getModel() { throw new UnsupportedOperationException("stand-in"); }
    public String[] getPartialTargets() { throw new UnsupportedOperationException("stand-in"); }
    public PersistableAttributes getPersistableAttributes(PersistableAttributes a0) { throw new UnsupportedOperationException("stand-in"); }
    public void removeThinViewListener(ThinViewListener a0) { throw new UnsupportedOperationException("stand-in"); }
    public void setDataSource(Query a0) { m_dataSource = a0; }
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
