// Stand-in for the absent outside class oracle.dss.util.xml.BIParseException: only the members this project calls.
package oracle.dss.util.xml;

public class BIParseException extends Exception {
    public BIParseException(String message) { super(message); }
}
