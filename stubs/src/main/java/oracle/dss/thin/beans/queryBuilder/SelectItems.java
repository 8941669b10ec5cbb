// Stand-in for the absent outside class oracle.dss.thin.beans.queryBuilder.SelectItems: only the members this project calls.
package oracle.dss.thin.beans.queryBuilder;

import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.util.ErrorHandler;

public class SelectItems extends BaseQueryPage {
    private String m_dimension;
    private boolean m_focusVisible;
    private String m_hierarchy;
    private int m_rowBlockSize;
    private boolean m_scrollingEnabled;
    private boolean m_searchVisible;
    private int m_tableHeight;
    private int m_tableWidth;

    public SelectItems() {}
    public void buildSelectedLists(Object a0, java.util.Vector a1, boolean a2) { throw new UnsupportedOperationException("stand-in"); }
    public Object getModel() { throw new UnsupportedOperationException("stand-in"); }
    public boolean isShowSearchButtonShown() { throw new UnsupportedOperationException("stand-in"); }
    public void processSelectedItems(QueryParameterProvider a0) { throw new UnsupportedOperationException("stand-in"); }
    public void setDimension(String a0) { m_dimension = a0; }
    public void setFocusVisible(boolean a0) { m_focusVisible = a0; }
    public void setHierarchy(String a0) { m_hierarchy = a0; }
    public void setRowBlockSize(int a0) { m_rowBlockSize = a0; }
    public void setScrollingEnabled(boolean a0) { m_scrollingEnabled = a0; }
    public void setSearchVisible(boolean a0) { m_searchVisible = a0; }
    public void setTableHeight(int a0) { m_tableHeight = a0; }
    public void setTableWidth(int a0) { m_tableWidth = a0; }
}
