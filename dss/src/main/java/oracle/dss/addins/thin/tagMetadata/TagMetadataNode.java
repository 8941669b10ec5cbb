package oracle.dss.addins.thin.tagMetadata;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * base interfaces for tag metadata node serialization and deserialization
 * <p><b>This class has not been publicly documented and implementation
 * details may change.</b>
 *
 */

public interface TagMetadataNode {
    /**
     * Set the Id of the Metadata Node
     *
     * @param id String
     */
    public void setId(String id);

    /**
     * Get the id of the Metadata Node
     *
     * @return String
     */
    public String getId();

    /**
     * Set the Metadata node Label
     *
     * @param label String
     */
    public void setLabel(String label);

    /**
     * Get the Metadata Node Label
     *
     * @return String
     */
    public String getLabel();

    /**
     * Set the Metadata Node Type
     *
     * @param type String
     */
    public void setType(String type);

    /**
     * Get the Metadata Node Type
     *
     * @return String
     */
    public String getType();

    /**
     * Fills a caller-created element from this node and returns whether that element should be
     * appended to the document.
     */
    public boolean getXMLElement(Document document, Element element);

    /**
     * Restores this node's state from an element written by getXMLElement.
     */
    public void setXMLElement(Element element);
}
