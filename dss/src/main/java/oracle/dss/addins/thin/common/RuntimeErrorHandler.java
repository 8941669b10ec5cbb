package oracle.dss.addins.thin.common;

import oracle.cabo.share.error.ErrorLog;
import oracle.dss.thin.beans.CaboErrorHandler;

/**
 * This subclass of CaboErrorHandler will store the last error thrown.
 */
public class RuntimeErrorHandler extends CaboErrorHandler {

    /**
     * Last throwable caught.
     */
    private Throwable _lastError;

    public RuntimeErrorHandler(ErrorLog errorLog) {
        super(errorLog);
    }

    /**
     * Logs an error.
     *
     * @param t A throwable which functions as the error message.
     *          Check for the type of t to determine why the error occurred.
     * @param facility The facility, the resource bundle is defined by this value.
     * @param messageID The message id to look up from the resource bundle
     */
    public void error(Throwable t, String facility, String messageID) {
        // The base handler logs first, then the error is kept. Only the latest one is held; each
        // call overwrites the last.
        super.error(t, facility, messageID);
        _lastError = t;
    }

    /**
     * Null until an error arrives, and again after clearLastError().
     */
    public Throwable getlastError() {
        return _lastError;
    }

    public void clearLastError() {
        _lastError = null;
    }

}
