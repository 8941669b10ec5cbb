/*
 * Builds a BIPageInfo from a biThinSession element and its children. startElement creates the
 * BIPageInfo, copies each attribute into it as a property and records the id attribute as the
 * original id. startChildElement routes each child to a property-set list parser, to the parser
 * the ParseContext supplies for NodeDef, or to a page callback parser. addCompletedChild gathers
 * NodeDef results into a list and assigns callbacks by element name, and endElement attaches the
 * list and returns the BIPageInfo.
 */
package oracle.dss.addins.uix;

import java.util.ArrayList;

import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.dss.addins.thin.common.NodeDef;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

public class BIThinSessionNodeParser extends BaseNodeParser
{
    private BIPageInfo _biPageInfo;
    /**
     * Created in the constructor and never reset, so NodeDefs from every element this parser
     * instance handles build up in the same list.
     */
    private ArrayList _nodeDefs;

    public BIThinSessionNodeParser ()
    {
     super();
     _nodeDefs = new ArrayList();
    }
 
    public void startElement(
      ParseContext     context,
      String           localName,
      String           qName,
      Attributes       attributes)
    throws SAXParseException
    {
        if ("biThinSession".equals(qName))
        {
            _biPageInfo = new BIPageInfo();
            // Go through all the attributes
            int countAttrs = attributes.getLength();
            for (int i = 0; i < countAttrs; i++)
            {
                _biPageInfo.setProperty(
                   attributes.getLocalName(i), attributes.getValue(i));

                if ( attributes.getLocalName(i).equals("id"))
                {
                    _biPageInfo.setOriginalId(attributes.getValue(i));
                }
            }
         }
         else
         {
             // For any other element no BIPageInfo is created; endElement and the callback branch
             // of addCompletedChild dereference _biPageInfo, so they need an earlier biThinSession
             // start.
             return;
         }

    }

    public Object endElement(
      ParseContext     context,
      String           localName,
      String           qName)
    {
       _biPageInfo.setNodeDefs(_nodeDefs);
       return _biPageInfo;
    }


    public NodeParser startChildElement(
          ParseContext      context,
          String            localName,
          String            qName,
          Attributes        amap)
    {
        NodeParser child_parser;

        // Tests run in this order, so an element that matches the property-set list test never
        // reaches the BIObjectFactoryManager lookup; an element that matches none gets a null
        // parser.
        if(isPropertySetListElement(localName,qName))
        {
            child_parser = new BIPropertySetListNodeParser();
        }
        else if (isBIDefineElement(localName,qName))
        {
            child_parser =
                 context.getParser(
                      NodeDef.class,
                          localName,
                          qName);
        }
        else if(isPageCallbackElement(localName,qName))
        {
            child_parser = new BIPageCallbackParser();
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

        if(child instanceof NodeDef)
        {
          _nodeDefs.add(child);
        }
        // Two separate checks rather than else-if, so a child that was both a NodeDef and a
        // BajaPageCallback would be stored in both places; a callback whose element name matches
        // neither constant is dropped.
        if(child instanceof BajaPageCallback)
        {
            if ( UixConstants.BISESSION_CALLBACK.equals(qName))
            {
                _biPageInfo.setBISessionCallback((BajaPageCallback)child);
            }
            else if ( UixConstants.PRE_RENDERING_CALLBACK.equals(qName))
            {
                _biPageInfo.setPreRenderingCallback((BajaPageCallback)child);
            }
        }
      }

    protected boolean isBIDefineElement(
        String            uri,
        String            localName)
    {
      // Delegates to the shared BIObjectFactoryManager, passing its two arguments through in the
      // same order.
      return  BIObjectFactoryManager.getSharedInstance().
                 isBIDefineElement(uri, localName);
    }


    protected boolean isPropertySetListElement(
        String            localName,
        String            qName)
    {
        String xns = "http://xmlns.oracle.com/bibeans";
        if (!xns.equals(localName))
        {
            return false;
        }

        if ("propertySettingsListDef".equals(qName) )
        {
           return true;
        }
        else
        {
            return false;
        }
    }

    protected boolean isPageCallbackElement(
        String            localName,
        String            qName)
    {
        // Applies the same namespace test on the first argument as isPropertySetListElement, then
        // gives true only for the two callback element names from UixConstants.
        String xns = "http://xmlns.oracle.com/bibeans";
        if (!xns.equals(localName))
        {
            return false;
        }

        if ( UixConstants.BISESSION_CALLBACK.equals(qName))
        {
           return true;
        }
        else if ( UixConstants.PRE_RENDERING_CALLBACK.equals(qName))
        {
           return true;
        }
        else
        {
            return false;
        }
    }
}
