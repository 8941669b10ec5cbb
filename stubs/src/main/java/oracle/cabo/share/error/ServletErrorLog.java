// Stand-in for the absent outside class oracle.cabo.share.error.ServletErrorLog: only the members this project calls.
package oracle.cabo.share.error;

public class ServletErrorLog extends ErrorLog {
    protected ServletErrorLog() {}
    public ServletErrorLog(javax.servlet.ServletContext a0) {}
}
