// Stand-in for the absent outside class oracle.cabo.share.xml.LeafNodeParser: an element that becomes the value
// getNodeValue gives for it; its children are skipped.
package oracle.cabo.share.xml;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

public class LeafNodeParser extends BaseNodeParser {
    private Object m_value;

    public LeafNodeParser() {}
    protected Object getNodeValue(ParseContext a0, String a1, String a2, Attributes a3) throws SAXParseException { return null; }
    public void startElement(ParseContext a0, String a1, String a2, Attributes a3) throws SAXParseException { m_value = getNodeValue(a0, a1, a2, a3); }
    public Object endElement(ParseContext a0, String a1, String a2) throws SAXParseException { return m_value; }
}
