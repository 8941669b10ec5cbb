// Stand-in for the absent outside class oracle.dss.thin.beans.CaboErrorHandler: logs errors to its error log.
package oracle.dss.thin.beans;

import oracle.cabo.share.error.ErrorLog;
import oracle.dss.util.ErrorHandler;

public class CaboErrorHandler implements ErrorHandler {
    private int m_debugMode;
    private ErrorLog m_errorLog;

    protected CaboErrorHandler() {}
    public CaboErrorHandler(ErrorLog a0) { m_errorLog = a0; }
    public void setDebugMode(int a0) { m_debugMode = a0; }
    public void error(Throwable a0, String a1, String a2) {
        m_errorLog.logMessage(a1 + "." + a2 + ": " + a0);
        m_errorLog.logError(a0);
    }
}
