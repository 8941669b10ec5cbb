// Stand-in for the absent outside class oracle.dss.thin.beans.ThinException: only the members this project calls;
// an error of a thin bean, with the key of its message and the message.
package oracle.dss.thin.beans;

public class ThinException extends Exception {
    protected ThinException() {}
    public ThinException(String message, Throwable cause) { super(message, cause); }
    /** key the message's key, message the message. */
    public ThinException(String key, String message, Object detail) { super(message != null ? key + ": " + message : key); }
}
