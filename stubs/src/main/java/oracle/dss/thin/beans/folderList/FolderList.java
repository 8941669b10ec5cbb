// Stand-in for the absent outside class oracle.dss.thin.beans.folderList.FolderList: only the members this project calls;
// a list of catalog folders (the given paths, else those of the search); choosing one shows its subfolders in the
// target folder lists and its objects in the target object lists.
package oracle.dss.thin.beans.folderList;

import oracle.dss.bicontext.BIContext;
import oracle.dss.thin.beans.list.PersistentThinList;
import oracle.dss.thin.beans.list.ThinListInfo;

public class FolderList extends PersistentThinList {
    private BIContext m_biContext;
    private String[] m_paths;
    private Object[] m_targetFolderLists;
    private Object[] m_targetObjectLists;

    protected FolderList() {}
    public FolderList(BIContext catalog) { m_biContext = catalog; }
    public ThinListInfo[] createObjectList() throws Exception {
        if (m_paths == null) return find(m_biContext, true, null);
        ThinListInfo[] items = new ThinListInfo[m_paths.length];
        for (int i = 0; i < items.length; i++) items[i] = item(i, m_paths[i].substring(m_paths[i].lastIndexOf('/') + 1), m_paths[i], "Folder");
        return items;
    }
    /** Chooses the first of the items (a ThinListInfo of the list, or its id) and shows its content in the targets. */
    public void applyCurrentSelections(Object[] items, String source) {
        setCurrentIndex(-1);
        for (int i = 0; items != null && items.length > 0 && i < getArrayList().size(); i++) {
            ThinListInfo item = (ThinListInfo) getArrayList().get(i);
            if (item == items[0] || item.getId().equals(items[0])) setCurrentIndex(i);
        }
        String[] folder = getCurrentIndex() < 0 ? new String[0] : new String[] {(String) ((ThinListInfo) getArrayList().get(getCurrentIndex())).get("path")};
        for (Object[] targets : new Object[][] {m_targetFolderLists, m_targetObjectLists})
            for (int i = 0; targets != null && i < targets.length; i++)
                if (targets[i] != null) {
                    ((PersistentThinList) targets[i]).setSearchPaths(folder);
                    ((PersistentThinList) targets[i]).setCurrentIndex(-1);
                    ((PersistentThinList) targets[i]).updateList(true);
                }
    }
    public void setPaths(String[] paths) { m_paths = paths; }
    public void setSelectedItems(java.util.Vector items) { applyCurrentSelections(items.toArray(), getThinBeanName()); }
    public void setTargetFolderLists(Object[] targetFolderLists) { m_targetFolderLists = targetFolderLists; }
    public void setTargetObjectLists(Object[] targetObjectLists) { m_targetObjectLists = targetObjectLists; }
}
