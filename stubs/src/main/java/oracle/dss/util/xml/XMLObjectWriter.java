// Stand-in for the absent outside class oracle.dss.util.xml.XMLObjectWriter: writes an ObjectNode as one XML
// element, <node name="..."><property name="..." value="..."/>...</node>; toString() gives the text.
package oracle.dss.util.xml;

import java.util.Enumeration;

public class XMLObjectWriter {
    private final StringBuilder m_text = new StringBuilder();

    public XMLObjectWriter() {}
    public void writeObjectNode(ObjectNode node) throws BIIOException {
        m_text.append("<node");
        if (node.getName() != null) m_text.append(" name=\"").append(escape(node.getName())).append('"');
        m_text.append('>');
        try {
            for (Enumeration e = node.getPropertyNames(); e.hasMoreElements(); ) {
                String name = (String) e.nextElement();
                String value = node.getPropertyValueAsString(name);
                m_text.append("<property name=\"").append(escape(name)).append('"');
                if (value != null) m_text.append(" value=\"").append(escape(value)).append('"');
                m_text.append("/>");
            }
        } catch (NoSuchPropertyException ex) {
            throw new BIIOException(ex.getMessage());
        }
        m_text.append("</node>");
    }
    public String toString() { return m_text.toString(); }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
