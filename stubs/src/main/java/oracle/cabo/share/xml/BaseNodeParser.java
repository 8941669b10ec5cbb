// Stand-in for the absent outside class oracle.cabo.share.xml.BaseNodeParser: a parser that keeps nothing (children
// skipped, text ignored, no result), with the warnings of the parse context.
package oracle.cabo.share.xml;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

public class BaseNodeParser implements NodeParser {
    public BaseNodeParser() {}
    public void startElement(ParseContext a0, String a1, String a2, Attributes a3) throws SAXParseException {}
    public NodeParser startChildElement(ParseContext a0, String a1, String a2, Attributes a3) throws SAXParseException { return null; }
    public void addCompletedChild(ParseContext a0, String a1, String a2, Object a3) throws SAXParseException {}
    public void addText(ParseContext a0, char[] a1, int a2, int a3) throws SAXParseException {}
    public Object endElement(ParseContext a0, String a1, String a2) throws SAXParseException { return null; }
    /** The attribute's value; a missing one is logged as a warning, and null returned. */
    public String getRequiredAttribute(ParseContext a0, Attributes a1, String a2) {
        String value = a1.getValue(a2);
        if (value == null) logWarning(a0, "Missing required attribute " + a2);
        return value;
    }
    public void logWarning(ParseContext a0, String a1) { logWarning(a0, a1, null); }
    public void logWarning(ParseContext a0, String a1, Throwable a2) { a0.logWarning(a1, a2); }
}
