// Stand-in for the absent outside class oracle.dss.thin.beans.progress.ProgressIndicator: only the members this project calls.
package oracle.dss.thin.beans.progress;

import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.util.ErrorHandler;

public class ProgressIndicator extends BaseThinBeanUI {
    private String m_processingTitle;
    private ProgressInfo m_progressInfo;
    private Integer m_refreshTime;
    private String m_refreshURL;
    private java.util.Locale m_locale;
    private String m_thinBeanName;

    public ProgressIndicator() {}
    public void setProcessingTitle(String a0) { m_processingTitle = a0; }
    public void setProgressInfo(ProgressInfo a0) { m_progressInfo = a0; }
    public void setRefreshTime(Integer a0) { m_refreshTime = a0; }
    public void setRefreshURL(String a0) { m_refreshURL = a0; }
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
