/*
 * Holds tag metadata nodes keyed by id, with a session id and a UIX or JSP type, and converts them
 * to and from an XML DOM document. getModel parses a file or URL and passes the document to
 * setXMLDocument. setXMLDocument reads the root's attributes and turns each child element into a
 * node object whose class is named after the element. getXMLDocument goes the other way, writing a
 * root with one child per node, named by that node's type. getIds and getXMLDocument follow the
 * Hashtable's key order, not the order in which nodes were added.
 */
package oracle.dss.addins.thin.tagMetadata;

import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class TagMetadataModel {
    public static final int TAG_TYPE_ERR=0;
    public static final int TAG_TYPE_JSP=1;
    public static final int TAG_TYPE_UIX=2;

    public static final String uixPrefix="uix";
    public static final String jspPrefix="jsp";
    private Hashtable m_hTags = new Hashtable();        // Tag metadata nodes keyed by id
    private String m_sessionId;
    private int m_iType=TAG_TYPE_ERR;
    private boolean m_loaded;          // load() was successful

    public static final String root_element = "BITagsMetadata";
    private static final String prop_sessionId  = "sessionId";
    private static final String prop_id = "id";
    private static final String prop_type = "type";

    /**
     * Used by both getModel methods, which take the session id and type from the parsed root.
     */
    private TagMetadataModel(){}

    public TagMetadataModel(String sessionId, int iType){
        m_sessionId=sessionId;
        m_iType=iType;
    }

    public void setSessionId(String sessionId){
        m_sessionId = sessionId;
    }
    public String getSessionId(){
        return m_sessionId;
    }
    public void setType(int iType){
        m_iType = iType;
    }
    public int getType(){
        return m_iType;
    }
    /**
     * Every type but TAG_TYPE_JSP, TAG_TYPE_ERR included, is written as "uix".
     */
    private String getTypeAsString(){
        String sType=uixPrefix;
        if(getType()==TAG_TYPE_JSP){
            sType=jspPrefix;
        }

        return sType;
    }
    /**
     * The match ignores case, so "jsp" in any case gives TAG_TYPE_JSP. Any other text, including
     * the empty string returned for a missing attribute, gives TAG_TYPE_UIX.
     */
    private void setTypeAsString(String sType){
        m_iType=TAG_TYPE_UIX;
        if(sType.equalsIgnoreCase(jspPrefix))
            m_iType=TAG_TYPE_JSP;
    }

    public boolean isLoaded() {
        return m_loaded;
    }
    public boolean load(){
        return false;
    }
    public TagMetadataNode getTagMetadata(String id){
        return (TagMetadataNode) m_hTags.get(id);
    }
    /**
     * Hashtable.put throws NullPointerException on a null id. A node whose id is already stored
     * replaces the earlier one.
     */
    public void addTagMetadata(TagMetadataNode tagmeta){
        m_hTags.put(tagmeta.getId(),tagmeta);
    }
    public boolean deleteTagMetadata(String id){
        Object obj = m_hTags.remove(id);
        return (obj!=null);
    }
    public boolean deleteTagMetadata(TagMetadataNode tagmeta){
        Object obj = m_hTags.remove(tagmeta.getId());
        return (obj!=null);
    }
    /**
     * Always returns a new list, empty when nothing matches. Types are compared ignoring case, so
     * each stored node needs a non-null type.
     */
    public ArrayList getIds(String type){
        ArrayList alNodes = new ArrayList();
        if(m_hTags==null || m_hTags.size()<=0)
            return alNodes;

        Enumeration keys = m_hTags.keys();
        String key = null;
        while(keys.hasMoreElements()){
            key = (String)keys.nextElement();
            TagMetadataNode node = (TagMetadataNode) m_hTags.get(key);

            if(node.getType().equalsIgnoreCase(type)){
                alNodes.add(node.getId());
            }
        }
        return alNodes;
    }
    public boolean idExists(String id){
        Object obj = m_hTags.get(id);
        return (obj!=null);
    }
    /**
     * Lower-cases the first character and appends the smallest number from 1 up that is not a
     * stored id. For example, "Table" with table1 and table2 stored returns "table3". An empty id
     * throws from substring.
     */
    public String genUniqueId(String id){
        String baseId = id.substring(0,1).toLowerCase()+id.substring(1);
        String uniqueId = baseId+"1";

        int iIdx=1;
        if(m_hTags.size()>0){
            // Attempt to find an unique identifier
            while(m_hTags.get(uniqueId)!=null){
                iIdx++;
                uniqueId = baseId+iIdx;
            }
        }

        return uniqueId;
    }
    private Element getRootElement(Document doc)
    {
        Element element = doc.createElement(root_element);
        element.setAttribute(prop_sessionId, getSessionId());
        element.setAttribute(prop_type, getTypeAsString());

        return element;
    }
    private void setRootElement(Document doc)
    {
        Element root = doc.getDocumentElement();
        setSessionId(root.getAttribute(prop_sessionId));
        setTypeAsString(root.getAttribute(prop_type));
    }

    /**
     * Returns n if it is an element, else its first following element sibling, or null when none
     * remains. This steps past text and comments.
     */
    private static Element nextElement(Node n) {
        while (n != null && !(n instanceof Element))
            n = n.getNextSibling();
        return (Element) n;
    }

    public void loadFromURL(URL url) {
    }

    public void setXMLDocument(Document doc)
    {
        Element root = doc.getDocumentElement();
        setRootElement(doc);

        TagMetadataNode node;
        // Children that are not elements, such as comments or whitespace text, are skipped.
        Element nodeElem = nextElement(root.getFirstChild());
        while (nodeElem != null) {
            Object tagmeta=null;
            try{
                // The element name selects the node class in the tags package
                String nodeType= nodeElem.getNodeName();
                // For example, an element named PageList loads
                // oracle.dss.addins.thin.tagMetadata.tags.PageList, which needs a public
                // no-argument constructor for newInstance.
                String className = "oracle.dss.addins.thin.tagMetadata.tags."+nodeType;

                Class classObj = Class.forName(className);
                tagmeta = classObj.newInstance();
                // A loaded class that is not a TagMetadataNode is dropped.
                if (tagmeta instanceof TagMetadataNode)
                {
                    node = (TagMetadataNode) tagmeta;
                    node.setXMLElement(nodeElem);
                    addTagMetadata(node);
                }
            }
            catch(Throwable ex){
                // Any failure, such as an element name with no matching class, is printed and that
                // child is skipped, and the loop goes on.
                ex.printStackTrace();
            }

            nodeElem = nextElement(nodeElem.getNextSibling());
        }
    }

    /**
     * The document must not already have a document element, because the root is appended to it
     * last. A node's element is named by its type, so a PageList writes a PageList element that
     * setXMLDocument maps back to the same class. A node's element is kept only when its
     * getXMLElement returns true.
     */
    public boolean getXMLDocument(Document doc) {
        Element rootElement = getRootElement(doc);
        if (m_hTags!=null &&
            m_hTags.size()>0 &&
            m_hTags.keys()!=null){
            Enumeration keys = m_hTags.keys();
            String key = null;
            while(keys.hasMoreElements()){
                key = (String)keys.nextElement();
                TagMetadataNode node = (TagMetadataNode) m_hTags.get(key);

                Element tagmeta = doc.createElement(node.getType());

                boolean fNode = node.getXMLElement(doc, tagmeta);
                if (fNode == true) {
                    rootElement.appendChild(tagmeta);
                }
            }
        }

        doc.appendChild(rootElement);
        // successful
        return true;
    }

    /**
     * Returns null when parsing fails. The parser drops whitespace-only text before the document
     * reaches setXMLDocument.
     */
    public static TagMetadataModel getModel(URL tagMetadataURL) {
        TagMetadataModel tagModel = null;
        XMLDocument doc = null;
        try {
            DOMParser parser = new DOMParser();
            parser.setPreserveWhitespace(false);
            parser.parse(tagMetadataURL);
            doc = parser.getDocument();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            doc = null;
        }
        if (doc != null) {
            tagModel = new TagMetadataModel();
            tagModel.setXMLDocument(doc);
        }
        return tagModel;        // May need to throw an exception
    }

    public static TagMetadataModel getModel(String fileName) {
        TagMetadataModel tagModel = null;
        XMLDocument doc = null;
        try {
            DOMParser parser = new DOMParser();
            parser.setPreserveWhitespace(false);
            parser.parse(fileName);
            doc = parser.getDocument();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            doc = null;
        }
        if (doc != null) {
            tagModel = new TagMetadataModel();
            tagModel.setXMLDocument(doc);
        }
        return tagModel;        // May need to throw an exception
    }

    public void dump() {
        XMLDocument doc = new XMLDocument();
        boolean fNode;

        fNode = getXMLDocument(doc);
    }
}
