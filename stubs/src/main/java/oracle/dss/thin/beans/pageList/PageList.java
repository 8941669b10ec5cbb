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
    private java.util.Locale m_locale;
    private String m_thinBeanName;

    public PageList() {}
    public void addPageInfo(ThinListInfo a0) { throw new UnsupportedOperationException("stand-in"); }
    public void setSelectedItems(java.util.Vector a0) { m_selectedItems = a0; }
    public java.util.ArrayList getArrayList() { throw new UnsupportedOperationException("stand-in"); }
    public int getCurrentIndex() { throw new UnsupportedOperationException("stand-in"); }
    public String getListLabel() { throw new UnsupportedOperationException("stand-in"); }
    public String getNoneItemText() { throw new UnsupportedOperationException("stand-in"); }
    public int getSelectCount() { throw new UnsupportedOperationException("stand-in"); }
    public java.util.List getSelectedItems() { throw new UnsupportedOperationException("stand-in"); }
    public boolean isItemSelected(int a0) { throw new UnsupportedOperationException("stand-in"); }
    public EventTarget getEventTarget(String a0) { throw new UnsupportedOperationException("stand-in"); }
    public int handleEvent(QueryParameterProvider a0) { throw new UnsupportedOperationException("stand-in"); }
    public void setEventTarget(String a0, EventTarget a1) { throw new UnsupportedOperationException("stand-in"); }
    public void setLocale(java.util.Locale a0) { m_locale = a0; }
    public void setBaseState() { throw new UnsupportedOperationException("stand-in"); }
    public void setThinBeanName(String a0) { m_thinBeanName = a0; }
    public void addErrorHandler(ErrorHandler a0) { throw new UnsupportedOperationException("stand-in"); }
    public void establishBaseState() throws ThinException { throw new UnsupportedOperationException("stand-in"); }
    public void establishCheckpointState() throws ThinException { throw new UnsupportedOperationException("stand-in"); }
}
