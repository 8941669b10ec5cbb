// Stand-in for the absent outside class oracle.cabo.share.xml.NodeParser: turns one element (its attributes, text and
// children) into an object, driven by the page parser of the stand-in host (oracle.cabo.servlet.PageServlet).
package oracle.cabo.share.xml;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

public interface NodeParser {
    void startElement(ParseContext context, String namespaceURI, String localName, Attributes attrs) throws SAXParseException;
    /** The parser of a child element; null skips the child with all it holds. */
    NodeParser startChildElement(ParseContext context, String namespaceURI, String localName, Attributes attrs) throws SAXParseException;
    void addCompletedChild(ParseContext context, String namespaceURI, String localName, Object child) throws SAXParseException;
    void addText(ParseContext context, char[] text, int start, int length) throws SAXParseException;
    Object endElement(ParseContext context, String namespaceURI, String localName) throws SAXParseException;
}
