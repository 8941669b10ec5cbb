// Stand-in for the absent outside class oracle.dss.persistence.gui.PersistenceObjectChooser: only the members this project calls.
package oracle.dss.persistence.gui;

import oracle.dss.metadataManager.common.MDRoot;

public class PersistenceObjectChooser {
    private String m_defaultPersistenceObjectFilter;

    protected PersistenceObjectChooser() {}
    public PersistenceObjectChooser(MDRoot a0) {}
    public void addPersistenceObjectFilter(PersistenceObjectFilter a0) { throw new UnsupportedOperationException("stand-in"); }
    public String getSelectedObjectPathName() { throw new UnsupportedOperationException("stand-in"); }
    public void removePersistenceObjectFilter(String a0) { throw new UnsupportedOperationException("stand-in"); }
    public void setDefaultPersistenceObjectFilter(String a0) { m_defaultPersistenceObjectFilter = a0; }
    public int showOpenDialog(javax.swing.JFrame a0) { throw new UnsupportedOperationException("stand-in"); }
    public int showSaveDialog(javax.swing.JFrame a0) { throw new UnsupportedOperationException("stand-in"); }
}
