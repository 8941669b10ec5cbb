// Stand-in for the absent outside class oracle.dss.util.BIException: only the members this project calls.
package oracle.dss.util;

public class BIException extends Exception {
    public java.util.Enumeration elements() { throw new UnsupportedOperationException("stand-in"); }
    public Throwable getBIRootCause() { throw new UnsupportedOperationException("stand-in"); }
}
