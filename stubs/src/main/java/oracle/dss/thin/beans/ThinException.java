// Stand-in for the absent outside class oracle.dss.thin.beans.ThinException: only the members this project calls;
// (key, message, details) keeps the message.
package oracle.dss.thin.beans;

public class ThinException extends Exception {
    protected ThinException() {}
    public ThinException(String a0, Throwable a1) { super(a0, a1); }
    public ThinException(String a0, String a1, Object a2) { super(a1); }
}
