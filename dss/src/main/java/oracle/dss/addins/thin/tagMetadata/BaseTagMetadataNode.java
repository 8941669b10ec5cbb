package oracle.dss.addins.thin.tagMetadata;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Base implementation of a tag metadata node with id, label and type.
 */

public class BaseTagMetadataNode implements TagMetadataNode {
    protected String m_id;
    protected String m_type;
    protected String m_label;

    private static final String prop_id              = "id";
    private static final String prop_type            = "type";

    /**
     * Default Constructor
     */
    public BaseTagMetadataNode() {
    }

    public BaseTagMetadataNode(String id, String label, String type) {
        m_id = id;
        m_label = label;
        m_type = type;
    }

    /**
     * Set the Id of the Metadata Node
     *
     * @param id String
     */
    public void setId(String id) {
        m_id = id;
    }

    /**
     * Get the id of the Metadata Node
     *
     * @return String
     */
    public String getId() {
        return m_id;
    }

    /**
     * Set the Metadata node Label
     *
     * @param label String
     */
    public void setLabel(String label) {
        m_label = label;
    }

    /**
     * Get the Metadata Node Label
     *
     * @return String
     */
    public String getLabel() {
        return m_label;
    }

    /**
     * Set the Metadata Node Type
     *
     * @param type String
     */
    public void setType(String type) {
        m_type = type;
    }

    /**
     * Get the Metadata Node Type
     *
     * @return String
     */
    public String getType() {
        return m_type;
    }


    /**
     * Reads only id and type from the element. The label is not stored in the XML, so a node read
     * this way keeps whatever label it already had.
     */
    public void setXMLElement(Element element) {
        setId(element.getAttribute(prop_id));
        setType(element.getAttribute(prop_type));
    }

    /**
     * Writes id and type onto an element the caller has already created and named. Always returns
     * true, so the model always appends it.
     */
    public boolean getXMLElement(Document document, Element tagmeta) {
        tagmeta.setAttribute(prop_id,getId());
        tagmeta.setAttribute(prop_type,getType());

        // successful
        return true;
    }
}
