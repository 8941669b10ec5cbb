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
}
