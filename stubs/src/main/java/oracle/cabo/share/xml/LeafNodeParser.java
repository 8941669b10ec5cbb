// Stand-in for the absent outside class oracle.cabo.share.xml.LeafNodeParser: an element that becomes the value
// getNodeValue gives for it; its children are skipped.
package oracle.cabo.share.xml;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

public class LeafNodeParser extends BaseNodeParser {
    private Object m_value;

    public LeafNodeParser() {}
    protected Object getNodeValue(ParseContext context, String namespaceURI, String localName, Attributes attrs) throws SAXParseException { return null; }
    public void startElement(ParseContext context, String namespaceURI, String localName, Attributes attrs) throws SAXParseException { m_value = getNodeValue(context, namespaceURI, localName, attrs); }
    public Object endElement(ParseContext context, String namespaceURI, String localName) throws SAXParseException { return m_value; }
}
