// Stand-in for the absent outside class oracle.cabo.share.xml.BaseParserExtension: an extension that parses nothing
// and keeps the element's object, with the warnings of the parse context.
package oracle.cabo.share.xml;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

public class BaseParserExtension implements ParserExtension {
    public BaseParserExtension() {}
    public NodeParser startExtensionElement(ParseContext context, String namespaceURI, String localName, Attributes attrs) throws SAXParseException { return null; }
    public Object elementEnded(ParseContext context, String namespaceURI, String localName, Object parsed, java.util.Dictionary results) throws SAXParseException { return parsed; }
    public void logWarning(ParseContext context, String message, Throwable cause) { context.logWarning(message, cause); }
}
