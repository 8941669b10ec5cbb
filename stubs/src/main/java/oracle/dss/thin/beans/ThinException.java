// Stand-in for the absent outside class oracle.dss.thin.beans.ThinException: only the members this project calls;
// an error of a thin bean, with the key of its message and the message.
package oracle.dss.thin.beans;

public class ThinException extends Exception {
    protected ThinException() {}
    public ThinException(String a0, Throwable a1) { super(a0, a1); }
    /** a0 the message's key, a1 the message. */
    public ThinException(String a0, String a1, Object a2) { super(a1 != null ? a0 + ": " + a1 : a0); }
}
