// Stand-in for the absent outside class oracle.dss.thin.beans.folderList.FolderList: only the members this project calls.
package oracle.dss.thin.beans.folderList;

import oracle.dss.bicontext.BIContext;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.list.PersistentThinList;
import oracle.dss.util.ErrorHandler;

public class FolderList extends PersistentThinList {
    private String[] m_paths;
    private java.util.Vector m_selectedItems;
    private Object[] m_targetFolderLists;
    private Object[] m_targetObjectLists;

    protected FolderList() {}
    public FolderList(BIContext a0) {}
    public void applyCurrentSelections(Object[] a0, String a1) { throw new UnsupportedOperationException("stand-in"); }
    public void setPaths(String[] a0) { m_paths = a0; }
    public void setSelectedItems(java.util.Vector a0) { m_selectedItems = a0; }
    public void setTargetFolderLists(Object[] a0) { m_targetFolderLists = a0; }
    public void setTargetObjectLists(Object[] a0) { m_targetObjectLists = a0; }
}
