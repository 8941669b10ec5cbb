package oracle.dss.addins.uix;

import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.dss.addins.thin.common.NodeDef;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

/**
 * Builds a single NodeDef from the element's attributes plus its text content.
 */
public class AwCommandsNodeParser extends BaseNodeParser {
  NodeDef _node;

  public void startElement(ParseContext ctx, String ns, String name, Attributes attrs) throws SAXParseException {
    // One NodeDef is reused across calls, so later attributes overwrite earlier ones with the same
    // name.
    if (_node == null) {
      _node = new NodeDef();
    }
    _node.setLocalName(name);

    for (int i = 0; i < attrs.getLength(); i++) {
      _node.setProperty(attrs.getLocalName(i), attrs.getValue(i));
    }
  }

  public Object endElement(ParseContext ctx, String ns, String name) {
    return _node;
  }

  /**
   * Requires startElement to have run first. Each call adds the chars from start to start+length
   * to the "text" property, as the parser may hand the text over in several pieces.
   */
  public void addText(ParseContext ctx, char[] chars, int start, int length) {
    char[] buffer = new char[length];
    for(int i=start;i<start+length;i++)
            buffer[(i-start)]=chars[i];

    _node.setProperty("text", _node.getProperty("text", "") + new String(buffer));
  }
}
