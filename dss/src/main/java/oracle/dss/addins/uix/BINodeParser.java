/*
 * Turns a leaf element into a NodeDef holding the element's local name and each attribute value
 * under the attribute's local name.
 */
package oracle.dss.addins.uix;

import oracle.cabo.share.xml.LeafNodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.dss.addins.thin.common.NodeDef;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

public class BINodeParser extends LeafNodeParser {
    protected Object getNodeValue(ParseContext ctx, String ns, String name, Attributes attrs) throws SAXParseException {
        NodeDef objDef = new NodeDef();
        objDef.setLocalName(name);

        for (int i = 0; i < attrs.getLength(); i++) {
            objDef.setProperty(attrs.getLocalName(i), attrs.getValue(i));
        }

        return objDef;
    }

}
