/*
 * Holds one page entry (an id, path, description and image) and reads or writes it as the
 * attributes of a "page" element, as used inside PageList.
 */
package oracle.dss.addins.thin.tagMetadata.tags;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PageInfo {
    private static final String page       = "page";
    private static final String prop_id    = "id";
    private static final String prop_path  = "path";
    private static final String prop_desc  = "desc";
    private static final String prop_img   = "image";

    String m_id;
    String m_path;
    String m_desc;
    String m_image = "";

    public PageInfo() {
    }

    public PageInfo(String id, String path, String desc, String image) {
        m_id = id;
        m_path = path;
        m_desc = desc;
        m_image = image;
    }

    public void setId(String id) {
        m_id = id;
    }

    public String getId() {
        return m_id;
    }

    public void setPath(String path) {
        m_path = path;
    }

    public String getPath() {
        return m_path;
    }

    public void setDesc(String desc) {
        m_desc = desc;
    }

    public String getDesc() {
        return m_desc;
    }

    public void setImage(String image) {
        m_image = image;
    }

    public String getImage() {
        return m_image;
    }

    /**
     * Reads id, path and desc only. The image keeps its current value, which starts as the empty
     * string.
     */
    public void setElement(Element element) {
        setId(element.getAttribute(prop_id));
        setPath(element.getAttribute(prop_path));
        setDesc(element.getAttribute(prop_desc));
    }

    /**
     * Returns null unless both id and path are non-null. The element is created but not attached,
     * so the caller must append it.
     */
    public Element getElement(Document document) {
      Element pg = null;
        if (getId() != null && getPath() != null) {
            pg = document.createElement(page);
            pg.setAttribute(prop_id,getId());
            pg.setAttribute(prop_path,getPath());
            pg.setAttribute(prop_desc,getDesc());
        }

        return pg;
    }

}
