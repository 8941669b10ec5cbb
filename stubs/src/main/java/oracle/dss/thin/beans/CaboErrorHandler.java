// Stand-in for the absent outside class oracle.dss.thin.beans.CaboErrorHandler: logs errors to its error log.
package oracle.dss.thin.beans;

import oracle.cabo.share.error.ErrorLog;
import oracle.dss.util.ErrorHandler;

public class CaboErrorHandler implements ErrorHandler {
    private int m_debugMode;
    private ErrorLog m_errorLog;

    protected CaboErrorHandler() {}
    public CaboErrorHandler(ErrorLog errorLog) { m_errorLog = errorLog; }
    public void setDebugMode(int debugMode) { m_debugMode = debugMode; }
    public void error(Throwable ex, String className, String method) {
        m_errorLog.logMessage(className + "." + method + ": " + ex);
        m_errorLog.logError(ex);
    }
}
