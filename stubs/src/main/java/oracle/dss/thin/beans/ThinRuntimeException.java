// Stand-in for the absent outside class oracle.dss.thin.beans.ThinRuntimeException: only the members this project calls.
package oracle.dss.thin.beans;

public class ThinRuntimeException extends RuntimeException {
    protected ThinRuntimeException() {}
    public ThinRuntimeException(String message, Throwable cause) { super(message, cause); }
}
