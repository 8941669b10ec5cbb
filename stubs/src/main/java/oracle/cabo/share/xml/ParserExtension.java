// Stand-in for the absent outside class oracle.cabo.share.xml.ParserExtension: elements of a namespace that another
// namespace's element holds (startExtensionElement parses them); when that element ends, elementEnded gets its object
// and the extension's results (keyed by local name) and gives the object to keep.
package oracle.cabo.share.xml;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

public interface ParserExtension {
    NodeParser startExtensionElement(ParseContext a0, String a1, String a2, Attributes a3) throws SAXParseException;
    Object elementEnded(ParseContext a0, String a1, String a2, Object a3, java.util.Dictionary a4) throws SAXParseException;
}
