/*
 * Parses a property set list item into an ExecutableListItem. The element's id and label
 * attributes are copied at start. Each nested bi:propertyDef, parsed into a NodeDef by a
 * BINodeParser, becomes one executable on the item. A propertyDef with a targetObject property
 * becomes a SetBeanProperty on that target, and one without it becomes a SetDataValue carrying
 * only name and value. endElement returns the item created in startElement.
 */
package oracle.dss.addins.uix;

import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.dss.addins.thin.common.Executable;
import oracle.dss.addins.thin.common.ExecutableListItem;
import oracle.dss.addins.thin.common.NodeDef;
import oracle.dss.addins.thin.common.SetBeanProperty;
import oracle.dss.addins.thin.common.SetDataValue;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

/**
 * NodeParser to parse a property set list item and its nested
 * bi:propertyDef elements into an ExecutableListItem.
 */
public class BIPropertySetListItemNodeParser extends BaseNodeParser
{
  public void startElement(ParseContext context,
                           String namespaceURI,
                           String localName,
                           Attributes attrs) throws
    SAXParseException
  {
    // A fresh item is created for each start element, so executables from an earlier element are
    // not carried over; id and label are set only when present.
    _executableListItem = new ExecutableListItem();

    if (attrs.getValue("id") != null) {
      _executableListItem.setId(attrs.getValue("id"));
    }
    if (attrs.getValue("label") != null) {
      _executableListItem.setLabel(attrs.getValue("label"));
    }
  }

  public Object endElement(ParseContext context,
                           String namespaceURI,
                           String localName
  ) {
    return _executableListItem;
  }

  public NodeParser startChildElement(ParseContext context,
                                      String namespaceURI,
                                      String localName,
                                      Attributes attrs)
  {
    // Only bi:propertyDef children are parsed; any other child gets no parser and adds nothing.
    if (isSetPropertyElement(namespaceURI, localName)) {
      return new BINodeParser();
    }

    return null;
  }

  public void addCompletedChild(ParseContext context,
                                String namespaceURI,
                                String localName,
                                Object completedObject)
  {
    if (completedObject instanceof NodeDef) {
      NodeDef nodeDef = (NodeDef) completedObject;

      Executable exc = null;
      // The null default makes a missing targetObject pick the data-value branch. For example,
      // name=color and value=red with targetObject=chart give a SetBeanProperty on chart that also
      // carries the type, while the same definition without targetObject gives a SetDataValue.
      if (nodeDef.getProperty("targetObject", null) != null) {
        SetBeanProperty sbp = new SetBeanProperty();
        sbp.setTargetObject(nodeDef.getProperty("targetObject"));
        sbp.setPropertyValue(nodeDef.getProperty("value"));
        sbp.setPropertyName(nodeDef.getProperty("name"));
        sbp.setPropertyType(nodeDef.getProperty("type"));
        exc = sbp;
      }
      else {
        SetDataValue sbp = new SetDataValue();
        sbp.setPropertyValue(nodeDef.getProperty("value"));
        sbp.setPropertyName(nodeDef.getProperty("name"));
        exc = sbp;
      }

      // Executables are appended in the order their children complete.
      _executableListItem.addExecutable(exc);
    }

  }

  protected boolean isSetPropertyElement(String namespaceURI, String localName) {
    boolean isNamespaceBibeans = "http://xmlns.oracle.com/bibeans".equals(namespaceURI);

    if (!isNamespaceBibeans) {
      return false;
    }

    if ("propertyDef".equals(localName)) {
      return true;
    }

    return false;
  }

  private ExecutableListItem _executableListItem;

}
