// Stand-in for the absent outside class oracle.cabo.share.error.ErrorLog: only the members this project calls.
package oracle.cabo.share.error;

public class ErrorLog {
    public void logError(Throwable a0) { throw new UnsupportedOperationException("stand-in"); }
    public void logMessage(String a0) { throw new UnsupportedOperationException("stand-in"); }
}
