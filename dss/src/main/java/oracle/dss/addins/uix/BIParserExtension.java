/*
 * Extends the UIX parser so that BI pages are recognized. A biThinSession element gets a
 * BIThinSessionNodeParser. When the enclosing page ends, a BIPageInfo stored under the
 * biThinSession key turns the plain page description into a BIPageDescription. The nested
 * CustomValidator walks a BIPageDescription's UI tree and warns about BI nodes outside a UIX form
 * and about data-bound-only attributes that are not given a bound value. Problems are logged as
 * warnings with messages from a shared resource bundle, so parsing goes on.
 */
package oracle.dss.addins.uix;

import java.text.MessageFormat;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.ResourceBundle;

import oracle.cabo.servlet.ui.UINodePageDescription;
import oracle.cabo.share.xml.BaseParserExtension;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataBoundValue;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

/** 
 * A parser extension to handle the biThinSession element.
 */
public class BIParserExtension extends BaseParserExtension
{
  public static BIParserExtension sharedInstance()
  {
    return _sInstance;
  }

  /**
   * Only the local name is compared, so any biThinSession element reaching this extension gets the
   * parser; every other element gets null.
   */
  public NodeParser startExtensionElement
    (ParseContext context, String namespaceURI,
      String localName, Attributes attrs)
  {
    NodeParser handler = null;
    if ("biThinSession".equals(localName))
      handler = new BIThinSessionNodeParser();
    return handler;
  }

  /**
   * Called when an element ends.  We add a BIPageDescription if
   * the parsed data contains a biThinSession key.
   */
  public Object elementEnded
    (ParseContext context, String ns, String name, Object obj, Dictionary map)
    throws SAXParseException
  {
    // Anything other than a page description triggers the onlyPageElement warning and is returned
    // unchanged.
    if (!(obj instanceof UINodePageDescription))
    {
      String mssg = _rBundle.getString("onlyPageElement");
      logWarning(context, new MessageFormat(mssg).
                 format(new String[] {name}), null);
    }
    else
    {
      // Without a BIPageInfo under biThinSession, the page description is returned unwrapped.
      Object obj1 = map.get("biThinSession");
      if (obj1 instanceof BIPageInfo)
      {
        BIPageInfo info = (BIPageInfo)obj1;
        obj = new BIPageDescription((UINodePageDescription)obj, info);
      }
    }
    return obj;
  }

  class CustomValidator {
    CustomValidator(ParseContext ctx) {
      _context = ctx;
    }
    void validateBITags(BIPageDescription desc) throws SAXParseException {
      // walk the tree checking nodes in the BI namespace.
      UINode root = desc.getRootUINode();
      // Whether the root itself is a form sets the starting flag; the root is never checked as a
      // BI node, only its descendants are.
      walkUINodeTree(root, isFormUINode(root));
    }

    /**
     * Named children are visited before indexed ones, and both are looked up with a null
     * namespace; a null name enumeration simply means there are no named children.
     */
    protected void walkUINodeTree(UINode root, boolean isInFormNode) throws SAXParseException {
      String defaultNS = null;
      //process named children first using null ns
      Enumeration children = root.getChildNames(defaultNS);
      while (children != null && children.hasMoreElements()) {
        String childName = (String) children.nextElement();
        UINode child = root.getNamedChild(defaultNS, childName);
        walkUINodeTreeEx(child, isInFormNode);
      }
      // process indexed children next
      int childCount = root.getIndexedChildCount(defaultNS);
      for(int i = 0; i < childCount; ++i) {
        UINode child = root.getIndexedChild(defaultNS, i);
        walkUINodeTreeEx(child, isInFormNode);
      }
    }

    /**
     * A node is checked with its parent's form flag before its own form status is tested. Once a
     * form is seen the flag stays true for the whole subtree, so BI nodes at any depth under a
     * form pass the form check. The node's namespace must be non-null because equals is called on
     * it.
     */
    protected void walkUINodeTreeEx(UINode root, boolean isInFormNode) throws SAXParseException
    {
      if (root.getNamespaceURI().equals("http://xmlns.oracle.com/bibeans"))
        CheckBINode(root, isInFormNode);
      if (!isInFormNode)
      {
		 // optimization:  only search for form node until form is found
        isInFormNode = isFormUINode(root); 
        walkUINodeTree(root, isInFormNode);
      }
      else
      {
        walkUINodeTree(root, true);
      }
    }

    // Check both the parent form dependency and data binding of all attributes.
    protected void CheckBINode(UINode root, boolean isInFormNode) throws SAXParseException
    {
      // A missing parent form only produces a warning, and the attribute check still runs.
      if (!isInFormNode)
      {
        String mssg = _rBundle.getString("needsParentForm");
        MessageFormat fmt = new MessageFormat(mssg);            
        logWarning(_context, fmt.format(new String[] {root.getLocalName()}), null);        
      }
      Enumeration attributes = root.getAttributeNames(null);
      while (attributes.hasMoreElements()) {
        AttributeKey key = (AttributeKey) attributes.nextElement();
        Object attrVal = root.getRawAttributeValue(null, key);
        // For example, an attribute that Utils marks as data-bound-only but that holds a literal
        // value gets the needsDataBound warning naming that attribute.
        if (Utils.isAttributeDataBoundOnly(key) && !(attrVal instanceof DataBoundValue)) {
          String mssg = _rBundle.getString("needsDataBound");
          MessageFormat fmt = new MessageFormat(mssg);            
          logWarning(_context, fmt.format(new String[] {key.getAttributeName()}), null);
        }
      }
    }

    protected boolean isFormUINode(UINode node1)
    {
      if (node1.getNamespaceURI().equals
          ("http://xmlns.oracle.com/uix/ui") && node1.getLocalName().equals("form"))
          return true;
      return false;
    }
    ParseContext _context;
  };

  /**
   * The bundle is loaded once when the class initializes, for the default locale.
   */
  protected static final ResourceBundle _rBundle =
  ResourceBundle.getBundle("oracle.dss.addins.jspTags.resource.JspTagsBundle");
  private static final BIParserExtension _sInstance = new BIParserExtension();
}
