/*
 * Parses one property-set list element into a NodeDef. startElement creates the NodeDef, names it
 * by the qualified name and copies every attribute into it as a property. Children accepted by
 * isPropertySetListItemElement go to a BIPropertySetListItemNodeParser, and each completed child
 * that is an ExecutableListItem is collected. endElement stores the collected Vector under the key
 * executableListItems and returns the NodeDef. Both fields are reset in startElement, so the calls
 * must come in SAX order: start, then children, then end.
 */
package oracle.dss.addins.uix;

import java.util.Vector;

import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.dss.addins.thin.common.ExecutableListItem;
import oracle.dss.addins.thin.common.NodeDef;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

public class BIPropertySetListNodeParser  extends BaseNodeParser
{
    private NodeDef          _nodeDef;
    private Vector           _executableListItems;

    public void startElement(
      ParseContext     context,
      String           localName,
      String           qName,
      Attributes       attributes)
    throws SAXParseException
    {
        _nodeDef = new NodeDef();
        _nodeDef.setLocalName(qName);

        // Go through all the attributes
        int countAttrs = attributes.getLength();
        for (int i = 0; i < countAttrs; i++)
        {
          _nodeDef.setProperty(
            attributes.getLocalName(i),
            attributes.getValue(i));
        }
        // A new Vector for each element, so items from an earlier element are not carried over;
        // addCompletedChild needs it to be non-null.
        _executableListItems = new Vector();
    }

    public Object endElement(
      ParseContext     context,
      String           localName,
      String           qName)
    {
        _nodeDef.put("executableListItems", _executableListItems);
        return _nodeDef;
    }


    public NodeParser startChildElement(
          ParseContext      context,
          String            localName,
          String            qName,
          Attributes        amap)
    {
        NodeParser child_parser;

        if(isPropertySetListItemElement(localName,qName))
        {
            child_parser = new BIPropertySetListItemNodeParser();
        }
         else
        {
            child_parser = null;
        }
        return child_parser;
    }

    public void addCompletedChild(
          ParseContext      context,
          String            localName,
          String            qName,
          Object            child)
    {
        // Children of any other type are ignored, so only ExecutableListItem objects reach the
        // list.
        if(child instanceof ExecutableListItem)
        {
            _executableListItems.add(child);
        }
    }


    protected boolean isPropertySetListItemElement(
        String            localName,
        String            qName)
    {
        String xns = "http://xmlns.oracle.com/bibeans";
        // The first argument, which callers pass as the local name, must equal the namespace
        // string in xns, and the second must be exactly propertyGroupDef; any other pair,
        // including a null first argument, gives false.
        if (!xns.equals(localName))
        {
            return false;
        }

        if ("propertyGroupDef".equals(qName) )
        {
           return true;
        }
        else
        {
            return false;
        }
    }
}
