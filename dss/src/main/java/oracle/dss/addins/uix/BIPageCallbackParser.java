/*
 * Parses a bi:page element whose children are bi:method or bi:instance elements and yields the
 * page callback they produce. Only those two child names in the BI namespace get a
 * PageCallbackParser; all other children get no parser. Each completed child that is a
 * BajaPageCallback replaces the stored one, so the last one wins when several are present.
 * endElement returns that callback, or null if none was produced.
 */
package oracle.dss.addins.uix;

import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

/**
 * NodeParser to parse bi:method and bi:instance nested inside bi:page element.
 *
 * <!ELEMENT page (bi:method | bi:instance)* >
 */
public class BIPageCallbackParser extends BaseNodeParser
{
  /**
   * The page element's own attributes are not read; all content comes from its child elements.
   */
  public void startElement
    (ParseContext context, String namespaceURI,
     String localName, Attributes attrs) throws SAXParseException
  {
  }

  public Object endElement(ParseContext context, String namespaceURI,
    String localName)
  {
    return _pageCallbackHandler;
  }

  public NodeParser startChildElement(ParseContext context,
    String namespaceURI, String localName, Attributes attrs)
  {
    if (isPageCallbackElement(namespaceURI, localName))
      return new PageCallbackParser();
    return null;
  }

  public void addCompletedChild
    (ParseContext context, String namespaceURI,
      String localName, Object completedObject)
  {
    if (completedObject instanceof BajaPageCallback)
    {
      _pageCallbackHandler = (BajaPageCallback) completedObject;
    }
  }

  /**
   * The namespace match is exact and case-sensitive, and a null namespace gives false.
   */
  protected boolean isPageCallbackElement
    (String namespaceURI, String localName)
  {
    boolean isNamespaceBibeans = "http://xmlns.oracle.com/bibeans".equals(namespaceURI);

    if (!isNamespaceBibeans)
      return false;

    if ("method".equals(localName))
      return true;
    if ("instance".equals(localName))
      return true;

    return false;
  }

  BajaPageCallback _pageCallbackHandler;
}
