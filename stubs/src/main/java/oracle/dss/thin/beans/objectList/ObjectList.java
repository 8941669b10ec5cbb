// Stand-in for the absent outside class oracle.dss.thin.beans.objectList.ObjectList: only the members this project calls;
// a list of catalog objects (the given paths, else those of the search, of the given types); choosing one shows it in
// the list's presentation.
package oracle.dss.thin.beans.objectList;

import oracle.dss.bicontext.BIContext;
import oracle.dss.thin.beans.dataView.Presentation;
import oracle.dss.thin.beans.list.PersistentThinList;
import oracle.dss.thin.beans.list.ThinListInfo;
import oracle.dss.util.persistence.PersistableAttributes;

public class ObjectList extends PersistentThinList {
    private BIContext m_biContext;
    private Presentation m_presentation;
    private String[] m_objectTypes;
    private String[] m_paths;

    protected ObjectList() {}
    public ObjectList(BIContext biContext) { m_biContext = biContext; }
    public ThinListInfo[] createObjectList() throws Exception {
        if (m_paths == null) return find(m_biContext, false, m_objectTypes);
        ThinListInfo[] items = new ThinListInfo[m_paths.length];
        for (int i = 0; i < items.length; i++) items[i] = item(i, m_paths[i].substring(m_paths[i].lastIndexOf('/') + 1), m_paths[i], null);
        return items;
    }
    public void applyCurrentSelections(Object[] items, String source) {
        if (m_presentation != null && items != null && items.length > 0) m_presentation.setLocation((String) ((ThinListInfo) items[0]).get("path"));
    }
    /** Chooses the object the presentation shows, or, when it shows none, the first object and shows it. */
    public void handleInitAction() {
        PersistableAttributes shown = m_presentation == null || m_presentation.getView() == null ? null : m_presentation.getView().getPersistableAttributes(null);
        for (int i = 0; shown != null && i < getArrayList().size(); i++)
            if (java.util.Objects.equals(shown.getObjectFullPathName(), ((ThinListInfo) getArrayList().get(i)).get("path"))) setCurrentIndex(i);
        if (m_presentation != null && m_presentation.getView() == null && getArrayList().size() > 0) {
            setCurrentIndex(0);
            applyCurrentSelections(getSelectedItems().toArray(), getThinBeanName());
        }
    }
    public Presentation getPresentation() { return m_presentation; }
    public void setObjectTypes(String[] objectTypes) { m_objectTypes = objectTypes; }
    public void setPaths(String[] paths) { m_paths = paths; }
    public void setPresentation(Presentation presentation) { m_presentation = presentation; }
}
