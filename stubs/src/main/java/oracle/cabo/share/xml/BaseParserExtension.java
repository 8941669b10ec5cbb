// Stand-in for the absent outside class oracle.cabo.share.xml.BaseParserExtension: only the members this project calls.
package oracle.cabo.share.xml;

public class BaseParserExtension {
    public BaseParserExtension() {}
    public void logWarning(ParseContext a0, String a1, Throwable a2) { throw new UnsupportedOperationException("stand-in"); }
}
