/*
 * A tag metadata node of type PageList that owns an ordered Vector of PageInfo entries and writes
 * them as child page elements below its own element. setXMLElement replaces the list with the
 * children of the given element. getXMLElement writes id and type through the base class, then one
 * child per usable page.
 */
package oracle.dss.addins.thin.tagMetadata.tags;

import java.util.Vector;

import oracle.dss.addins.thin.tagMetadata.BaseTagMetadataNode;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Tag metadata node holding a list of pages.
 */

public class PageList extends BaseTagMetadataNode {
    public static final String METADATA_TYPE_PAGELIST = "PageList";       // Type of tag

    private Vector m_vPages = new Vector(); // Vector of pages

    /**
     * Constructor.
     */
    public PageList() {
        setType(METADATA_TYPE_PAGELIST);
    }

    public PageList(String id, String label) {
        super(id, label, METADATA_TYPE_PAGELIST);
    }

    /**
     * Returns the live Vector, so changes made by the caller alter this node.
     */
    public Vector getPages() {
        return m_vPages;
    }

    public void setPages(Vector vPages) {
        m_vPages = vPages;
    }

    public void addPage(PageInfo page) {
        m_vPages.add(page);
    }

    public void setXMLElement(Element element) {
        super.setXMLElement(element);

        // clear out previous values, if any
        m_vPages.clear();

        // Every child node must be an element, since each is cast to Element; a text or comment
        // child would throw ClassCastException.
        Element childElem = (Element) element.getFirstChild();
        while (childElem != null) {
            PageInfo pi = new PageInfo();
            pi.setElement(childElem);
            m_vPages.add(pi);
            childElem = (Element) childElem.getNextSibling();
        }
    }

    public boolean getXMLElement(Document document, Element element) {
        boolean fNode = false;

        fNode = super.getXMLElement(document, element);

        // Pages whose getElement returns null are left out. With no pages, the result is whatever
        // the base class returned.
        if (m_vPages != null && m_vPages.size() > 0) {
            for (int i=0; i<m_vPages.size(); i++) {
                PageInfo pi = (PageInfo) m_vPages.get(i);
                Element pageInfo = pi.getElement(document);
                if (pageInfo != null) {
                  element.appendChild(pageInfo);
                }
            }
            return true;
        }
        return fNode;
    }
}
