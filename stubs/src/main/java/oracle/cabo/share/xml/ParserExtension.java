// Stand-in for the absent outside class oracle.cabo.share.xml.ParserExtension: elements of a namespace that another
// namespace's element holds (startExtensionElement parses them); when that element ends, elementEnded gets its object
// and the extension's results (keyed by local name) and gives the object to keep.
package oracle.cabo.share.xml;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

public interface ParserExtension {
    NodeParser startExtensionElement(ParseContext context, String namespaceURI, String localName, Attributes attrs) throws SAXParseException;
    Object elementEnded(ParseContext context, String namespaceURI, String localName, Object parsed, java.util.Dictionary results) throws SAXParseException;
}
