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

    public ProgressIndicator() {}
    public void setProcessingTitle(String a0) { m_processingTitle = a0; }
    public void setProgressInfo(ProgressInfo a0) { m_progressInfo = a0; }
    public void setRefreshTime(Integer a0) { m_refreshTime = a0; }
    public void setRefreshURL(String a0) { m_refreshURL = a0; }
}
