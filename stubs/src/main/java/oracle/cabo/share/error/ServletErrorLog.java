// Stand-in for the absent outside class oracle.cabo.share.error.ServletErrorLog: writes to the servlet context's log.
package oracle.cabo.share.error;

public class ServletErrorLog extends ErrorLog {
    private javax.servlet.ServletContext m_context;

    public ServletErrorLog(javax.servlet.ServletContext context) { m_context = context; }
    public void logError(Throwable error) { m_context.log(error.getMessage(), error); }
    public void logMessage(String message) { m_context.log(message); }
}
