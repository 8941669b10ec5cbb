// Stand-in for the absent outside class oracle.dss.thin.beans.persistence.ExplorerListener: only the members this project calls.
package oracle.dss.thin.beans.persistence;

public interface ExplorerListener {
    void explorerActionPerformed(ExplorerEvent event);
}
