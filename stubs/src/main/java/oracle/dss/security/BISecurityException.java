// Stand-in for the absent outside class oracle.dss.security.BISecurityException: only the members this project calls.
package oracle.dss.security;

public class BISecurityException extends Exception {
    protected BISecurityException() {}
    public BISecurityException(String message, Exception cause) { super(message); }
}
