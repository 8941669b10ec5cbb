// Stand-in for the absent outside class oracle.dss.thin.beans.CaboErrorHandler: only the members this project calls.
package oracle.dss.thin.beans;

import oracle.cabo.share.error.ErrorLog;
import oracle.dss.util.ErrorHandler;

public class CaboErrorHandler implements ErrorHandler {
    private int m_debugMode;

    protected CaboErrorHandler() {}
    public CaboErrorHandler(ErrorLog a0) {}
    public void setDebugMode(int a0) { m_debugMode = a0; }
    public void error(Throwable a0, String a1, String a2) { throw new UnsupportedOperationException("stand-in"); }
}
