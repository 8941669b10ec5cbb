// Stand-in for the absent outside class oracle.dss.thin.beans.pageList.PageList: only the members this project calls;
// a list of the application's pages, given one by one.
package oracle.dss.thin.beans.pageList;

import oracle.dss.thin.beans.list.ThinList;
import oracle.dss.thin.beans.list.ThinListInfo;

public class PageList extends ThinList {
    private final java.util.List<ThinListInfo> m_pages = new java.util.ArrayList<ThinListInfo>();

    public PageList() {}
    public void addPageInfo(ThinListInfo pageInfo) {
        pageInfo.setIndex(m_pages.size());
        m_pages.add(pageInfo);
        updateList(true);
    }
    public ThinListInfo[] createObjectList() { return m_pages.toArray(new ThinListInfo[m_pages.size()]); }
    /** Chooses the page with the first id (none when there is none). */
    public void setSelectedItems(java.util.Vector ids) {
        setCurrentIndex(-1);
        for (int i = 0; i < m_pages.size(); i++)
            if (!ids.isEmpty() && m_pages.get(i).getId().equals(ids.get(0))) setCurrentIndex(i);
    }
}
