// Stand-in for the absent outside class oracle.dss.thin.beans.pageList.PageList: only the members this project calls.
package oracle.dss.thin.beans.pageList;

import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.list.ThinList;
import oracle.dss.thin.beans.list.ThinListInfo;
import oracle.dss.util.ErrorHandler;

public class PageList extends ThinList {
    private java.util.Vector m_selectedItems;

    public PageList() {}
    public void addPageInfo(ThinListInfo a0) { throw new UnsupportedOperationException("stand-in"); }
    public void setSelectedItems(java.util.Vector a0) { m_selectedItems = a0; }
}
