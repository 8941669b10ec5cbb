// Stand-in for the absent outside class oracle.dss.util.xml.XMLObjectReader: reads what XMLObjectWriter writes.
package oracle.dss.util.xml;

import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XMLObjectReader {
    private final String m_xml;

    public XMLObjectReader(String xml) { m_xml = xml; }
    public ObjectNode readObjectNode() throws BIIOException, BIParseException, BISAXException {
        Element root;
        try {
            root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new org.xml.sax.InputSource(new java.io.StringReader(m_xml))).getDocumentElement();
        } catch (org.xml.sax.SAXException ex) {
            throw new BISAXException(ex.getMessage());
        } catch (java.io.IOException ex) {
            throw new BIIOException(ex.getMessage());
        } catch (javax.xml.parsers.ParserConfigurationException ex) {
            throw new BIParseException(ex.getMessage());
        }
        if (!"node".equals(root.getTagName())) throw new BIParseException("not an object node: " + root.getTagName());
        ObjectNode node = new ObjectNode(root.hasAttribute("name") ? root.getAttribute("name") : null);
        NodeList properties = root.getElementsByTagName("property");
        for (int i = 0; i < properties.getLength(); i++) {
            Element p = (Element) properties.item(i);
            node.addProperty(p.getAttribute("name"), p.hasAttribute("value") ? p.getAttribute("value") : null);
        }
        return node;
    }
}
