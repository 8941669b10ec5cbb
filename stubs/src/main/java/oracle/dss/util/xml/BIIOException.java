// Stand-in for the absent outside class oracle.dss.util.xml.BIIOException: only the members this project calls.
package oracle.dss.util.xml;

public class BIIOException extends Exception {
    public BIIOException(String message) { super(message); }
}
