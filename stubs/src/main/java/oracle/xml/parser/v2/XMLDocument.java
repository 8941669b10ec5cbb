// Stand-in for the absent outside class oracle.xml.parser.v2.XMLDocument: a DOM document, handed on to Xerces' DOM.
package oracle.xml.parser.v2;

import org.apache.xerces.dom.DocumentImpl;

public class XMLDocument extends DocumentImpl {
    public XMLDocument() {}
}
