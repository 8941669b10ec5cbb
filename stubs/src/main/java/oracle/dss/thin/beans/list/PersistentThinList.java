// Stand-in for the absent outside class oracle.dss.thin.beans.list.PersistentThinList: only the members this project calls;
// a list of catalog entries: those in the search paths (the root when none; their subfolders too when asked),
// whose name holds the search string, sorted by name when asked, at most maxCount.
package oracle.dss.thin.beans.list;

import java.util.ArrayList;
import java.util.List;

import oracle.dss.bicontext.BIContext;
import oracle.dss.bicontext.BISearchResult;
import oracle.dss.metadataManager.common.MDRoot;

public class PersistentThinList extends ThinList {
    private String[] m_includeAttributes;
    private boolean m_includeShortCuts;
    private String m_labelFormat;
    private int m_maxCount = -1;
    private String[] m_searchPathNames;
    private String[] m_searchPaths;
    private String m_searchString;
    private boolean m_searchSubFolder;
    private String m_sortBy;
    private boolean m_sortOrder = true;

    public void setIncludeAttributes(String[] includeAttributes) { m_includeAttributes = includeAttributes; }
    public void setIncludeShortCuts(boolean includeShortCuts) { m_includeShortCuts = includeShortCuts; }
    public void setLabelFormat(String labelFormat) { m_labelFormat = labelFormat; }
    public void setMaxCount(int maxCount) { m_maxCount = maxCount; }
    public void setSearchPathNames(String[] searchPathNames) { m_searchPathNames = searchPathNames; }
    public void setSearchPaths(String[] searchPaths) { m_searchPaths = searchPaths; }
    public void setSearchString(String searchString) { m_searchString = searchString; }
    public void setSearchSubFolder(boolean searchSubFolder) { m_searchSubFolder = searchSubFolder; }
    public void setSortBy(String sortBy) { m_sortBy = sortBy; }
    public void setSortOrder(boolean sortOrder) { m_sortOrder = sortOrder; }

    /** The entries of the search paths that are folders (folders) or objects of the types (types null: any). */
    protected ThinListInfo[] find(BIContext catalog, boolean folders, String[] types) throws Exception {
        List<BISearchResult> found = new ArrayList<BISearchResult>();
        for (String path : m_searchPaths != null ? m_searchPaths : new String[] {""}) collect((MDRoot) catalog, path, folders, types, found);
        if (m_sortBy != null)
            found.sort((a, b) -> (m_sortOrder ? 1 : -1) * name(a.getName()).compareToIgnoreCase(name(b.getName())));
        List<ThinListInfo> items = new ArrayList<ThinListInfo>();
        for (BISearchResult entry : found) {
            if (m_maxCount >= 0 && items.size() >= m_maxCount) break;
            items.add(item(items.size(), name(entry.getName()), entry.getName(), entry.getObjectType()));
        }
        return items.toArray(new ThinListInfo[items.size()]);
    }
    private void collect(MDRoot catalog, String folder, boolean folders, String[] types, List<BISearchResult> found) throws Exception {
        for (BISearchResult entry : catalog.listFolder(folder)) {
            boolean isFolder = "Folder".equals(entry.getObjectType());
            if (isFolder == folders && (types == null || java.util.Arrays.asList(types).contains(entry.getObjectType()))
                && (m_searchString == null || name(entry.getName()).toLowerCase().contains(m_searchString.toLowerCase())))
                found.add(entry);
            if (isFolder && m_searchSubFolder) collect(catalog, entry.getName(), folders, types, found);
        }
    }
    /** An item: its id, its label, and its catalog path and type as the properties "path" and "type". */
    protected ThinListInfo item(int index, String label, String path, String type) {
        ThinListInfo item = new ThinListInfo();
        item.setId(getThinBeanName() + index);
        item.setIndex(index);
        item.setLabel(label);
        item.put("path", path);
        item.put("type", type);
        return item;
    }
    private static String name(String path) { return path.substring(path.lastIndexOf('/') + 1); }
}
