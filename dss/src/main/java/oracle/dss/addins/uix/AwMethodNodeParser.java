/*
 * Parses an element into one NodeDef holding its local name and attributes. It gathers the values
 * of completed child elements into a Vector, which is stored on the NodeDef under "childElement"
 * when the element ends.
 */
package oracle.dss.addins.uix;

import java.util.Vector;

import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.dss.addins.thin.common.NodeDef;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

public class AwMethodNodeParser extends BaseNodeParser {
  NodeDef _node;
  Vector _childElement;

  public void startElement(ParseContext ctx, String ns, String name, Attributes attrs) throws SAXParseException {
    if (_node == null) {
      _node = new NodeDef();
    }
    _node.setLocalName(name);

    for (int i = 0; i < attrs.getLength(); i++) {
      _node.setProperty(attrs.getLocalName(i), attrs.getValue(i));
    }
  }

  public Object endElement(ParseContext ctx, String ns, String name) {
    if (_childElement != null) {
        _node.put("childElement", _childElement);
    }
    return _node;
  }

  /**
   * Null child values are ignored. The Vector is created on the first non-null one, so endElement
   * adds it only if such a child arrived.
   */
  public void addCompletedChild(ParseContext ctx, String ns, String name, Object obj) {
    if (obj != null) {
      if (_childElement == null) {
        _childElement = new Vector();
      }
      _childElement.add(obj);
    }
  }

  /**
   * Only an awReturnActionDef child in the bibeans namespace gets a parser, a BINodeParser; for
   * every other child this returns null.
   */
  public NodeParser startChildElement(ParseContext ctx, String uri, String name, Attributes attrs) {
    if ("http://xmlns.oracle.com/bibeans".equals(uri)) {
      if (name.equals("awReturnActionDef")) {
        return new BINodeParser();
      }
    }
    return null;
  }
}
