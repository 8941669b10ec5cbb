// Stand-in for the absent outside class oracle.dss.thin.beans.list.PersistentThinList: only the members this project calls.
package oracle.dss.thin.beans.list;

import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.util.ErrorHandler;

public class PersistentThinList extends ThinList {
    private String[] m_includeAttributes;
    private boolean m_includeShortCuts;
    private String m_labelFormat;
    private int m_maxCount;
    private String[] m_searchPathNames;
    private String[] m_searchPaths;
    private String m_searchString;
    private boolean m_searchSubFolder;
    private String m_sortBy;
    private boolean m_sortOrder;
    private java.util.Locale m_locale;
    private String m_thinBeanName;

    public void setIncludeAttributes(String[] a0) { m_includeAttributes = a0; }
    public void setIncludeShortCuts(boolean a0) { m_includeShortCuts = a0; }
    public void setLabelFormat(String a0) { m_labelFormat = a0; }
    public void setMaxCount(int a0) { m_maxCount = a0; }
    public void setSearchPathNames(String[] a0) { m_searchPathNames = a0; }
    public void setSearchPaths(String[] a0) { m_searchPaths = a0; }
    public void setSearchString(String a0) { m_searchString = a0; }
    public void setSearchSubFolder(boolean a0) { m_searchSubFolder = a0; }
    public void setSortBy(String a0) { m_sortBy = a0; }
    public void setSortOrder(boolean a0) { m_sortOrder = a0; }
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
