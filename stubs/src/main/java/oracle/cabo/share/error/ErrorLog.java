// Stand-in for the absent outside class oracle.cabo.share.error.ErrorLog: writes to standard error.
package oracle.cabo.share.error;

public class ErrorLog {
    public void logError(Throwable a0) { a0.printStackTrace(); }
    public void logMessage(String a0) { System.err.println(a0); }
}
