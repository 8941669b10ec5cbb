// Stand-in for the absent outside class oracle.dss.util.xml.NoSuchPropertyException.
package oracle.dss.util.xml;

public class NoSuchPropertyException extends Exception {
    public NoSuchPropertyException(String property) { super("no such property: " + property); }
}
