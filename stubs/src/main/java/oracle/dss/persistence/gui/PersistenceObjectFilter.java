// Stand-in for the absent outside class oracle.dss.persistence.gui.PersistenceObjectFilter: only the members this project calls.
package oracle.dss.persistence.gui;

public interface PersistenceObjectFilter {
    String getDisplayText();
    // a BISearchControls whose result filter chooses the objects shown
    javax.naming.directory.SearchControls getSearchControls();
}
