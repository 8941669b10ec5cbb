// Stand-in for the absent outside class oracle.cabo.share.xml.BaseParserExtension: an extension that parses nothing
// and keeps the element's object, with the warnings of the parse context.
package oracle.cabo.share.xml;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

public class BaseParserExtension implements ParserExtension {
    public BaseParserExtension() {}
    public NodeParser startExtensionElement(ParseContext a0, String a1, String a2, Attributes a3) throws SAXParseException { return null; }
    public Object elementEnded(ParseContext a0, String a1, String a2, Object a3, java.util.Dictionary a4) throws SAXParseException { return a3; }
    public void logWarning(ParseContext a0, String a1, Throwable a2) { a0.logWarning(a1, a2); }
}
