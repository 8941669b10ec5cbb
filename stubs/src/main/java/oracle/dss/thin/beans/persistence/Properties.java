// Stand-in for the absent outside class oracle.dss.thin.beans.persistence.Properties: only the members this project calls;
// the child dialog of an explorer detail on one catalog path: its properties, or (by its action) a new folder in it,
// a copy or move of it to another folder, or its deletion.
package oracle.dss.thin.beans.persistence;

import oracle.dss.bicontext.BIContext;
import oracle.dss.thin.beans.BaseThinBeanUI;

public class Properties extends BaseThinBeanUI {
    private BIContext m_biContext;
    private boolean m_creatingNewFolder;
    private String m_objectPath;
    private String m_rootName;
    private String m_action = "bi_properties";

    public Properties() {}
    public void setBIContext(BIContext biContext) { m_biContext = biContext; }
    public void setCreatingNewFolder(boolean creatingNewFolder) { m_creatingNewFolder = creatingNewFolder; }
    public boolean isCreatingNewFolder() { return m_creatingNewFolder; }
    public void setObjectPath(String objectPath) { m_objectPath = objectPath; }
    public String getObjectPath() { return m_objectPath; }
    public void setRootName(String rootName) { m_rootName = rootName; }
    /** The explorer event that opened the dialog: bi_properties, bi_copy, bi_move or bi_advDelete. */
    public void setAction(String action) { m_action = action; }
    public String getAction() { return m_creatingNewFolder ? "bi_newFolder" : m_action; }
}
