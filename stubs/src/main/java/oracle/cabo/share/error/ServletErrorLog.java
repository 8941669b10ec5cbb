// Stand-in for the absent outside class oracle.cabo.share.error.ServletErrorLog: writes to the servlet context's log.
package oracle.cabo.share.error;

public class ServletErrorLog extends ErrorLog {
    private javax.servlet.ServletContext m_context;

    public ServletErrorLog(javax.servlet.ServletContext a0) { m_context = a0; }
    public void logError(Throwable a0) { m_context.log(a0.getMessage(), a0); }
    public void logMessage(String a0) { m_context.log(a0); }
}
