// Stand-in for the absent outside class oracle.dss.util.xml.BISAXException: only the members this project calls.
package oracle.dss.util.xml;

public class BISAXException extends Exception {
    public BISAXException(String message) { super(message); }
}
