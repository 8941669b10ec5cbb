// Stand-in for the absent outside class oracle.cabo.share.xml.ParseContext: only the members this project calls.
package oracle.cabo.share.xml;

public class ParseContext {
    public NodeParser getParser(Class a0, String a1, String a2) { throw new UnsupportedOperationException("stand-in"); }
}
