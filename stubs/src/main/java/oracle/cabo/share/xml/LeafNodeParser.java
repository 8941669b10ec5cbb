// Stand-in for the absent outside class oracle.cabo.share.xml.LeafNodeParser: only the members this project calls.
package oracle.cabo.share.xml;

public class LeafNodeParser extends BaseNodeParser {
    public LeafNodeParser() {}
    public String getRequiredAttribute(ParseContext a0, org.xml.sax.Attributes a1, String a2) { throw new UnsupportedOperationException("stand-in"); }
    public void logWarning(ParseContext a0, String a1) { throw new UnsupportedOperationException("stand-in"); }
    public void logWarning(ParseContext a0, String a1, Throwable a2) { throw new UnsupportedOperationException("stand-in"); }
}
