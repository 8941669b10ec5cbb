// Stand-in for the absent outside class oracle.cabo.share.error.ErrorLog: writes to standard error.
package oracle.cabo.share.error;

public class ErrorLog {
    public void logError(Throwable error) { error.printStackTrace(); }
    public void logMessage(String message) { System.err.println(message); }
}
