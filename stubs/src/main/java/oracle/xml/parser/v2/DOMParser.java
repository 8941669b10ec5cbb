// Stand-in for the absent outside class oracle.xml.parser.v2.DOMParser: parses with Xerces into an XMLDocument.
package oracle.xml.parser.v2;

import org.w3c.dom.Node;

public class DOMParser {
    private boolean m_preserveWhitespace = true;
    private XMLDocument m_document;

    public DOMParser() {}
    public XMLDocument getDocument() { return m_document; }
    public void parse(String path) throws Exception { parseSource(new org.xml.sax.InputSource(new java.io.File(path).toURI().toString())); }
    public void parse(java.net.URL url) throws Exception { parseSource(new org.xml.sax.InputSource(url.toString())); }
    public void setPreserveWhitespace(boolean preserveWhitespace) { m_preserveWhitespace = preserveWhitespace; }

    private void parseSource(org.xml.sax.InputSource source) throws Exception {
        org.apache.xerces.parsers.DOMParser parser = new org.apache.xerces.parsers.DOMParser();
        parser.setProperty("http://apache.org/xml/properties/dom/document-class-name", XMLDocument.class.getName());
        parser.parse(source);
        m_document = (XMLDocument) parser.getDocument();
        if (!m_preserveWhitespace)
            stripWhitespace(m_document);
    }

    private static void stripWhitespace(Node node) {
        for (Node child = node.getFirstChild(); child != null; ) {
            Node next = child.getNextSibling();
            if (child.getNodeType() == Node.TEXT_NODE && child.getNodeValue().trim().length() == 0)
                node.removeChild(child);
            else
                stripWhitespace(child);
            child = next;
        }
    }
}
