// Stand-in for the absent outside class oracle.cabo.share.xml.NodeParser: turns one element (its attributes, text and
// children) into an object, driven by the page parser of the stand-in host (oracle.cabo.servlet.PageServlet).
package oracle.cabo.share.xml;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

public interface NodeParser {
    void startElement(ParseContext a0, String a1, String a2, Attributes a3) throws SAXParseException;
    /** The parser of a child element; null skips the child with all it holds. */
    NodeParser startChildElement(ParseContext a0, String a1, String a2, Attributes a3) throws SAXParseException;
    void addCompletedChild(ParseContext a0, String a1, String a2, Object a3) throws SAXParseException;
    void addText(ParseContext a0, char[] a1, int a2, int a3) throws SAXParseException;
    Object endElement(ParseContext a0, String a1, String a2) throws SAXParseException;
}
