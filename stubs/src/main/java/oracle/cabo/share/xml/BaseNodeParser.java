// Stand-in for the absent outside class oracle.cabo.share.xml.BaseNodeParser: a parser that keeps nothing (children
// skipped, text ignored, no result), with the warnings of the parse context.
package oracle.cabo.share.xml;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

public class BaseNodeParser implements NodeParser {
    public BaseNodeParser() {}
    public void startElement(ParseContext context, String namespaceURI, String localName, Attributes attrs) throws SAXParseException {}
    public NodeParser startChildElement(ParseContext context, String namespaceURI, String localName, Attributes attrs) throws SAXParseException { return null; }
    public void addCompletedChild(ParseContext context, String namespaceURI, String localName, Object child) throws SAXParseException {}
    public void addText(ParseContext context, char[] text, int start, int length) throws SAXParseException {}
    public Object endElement(ParseContext context, String namespaceURI, String localName) throws SAXParseException { return null; }
    /** The attribute's value; a missing one is logged as a warning, and null returned. */
    public String getRequiredAttribute(ParseContext context, Attributes attrs, String name) {
        String value = attrs.getValue(name);
        if (value == null) logWarning(context, "Missing required attribute " + name);
        return value;
    }
    public void logWarning(ParseContext context, String message) { logWarning(context, message, null); }
    public void logWarning(ParseContext context, String message, Throwable cause) { context.logWarning(message, cause); }
}
