// Stand-in for the absent outside class oracle.dss.thin.beans.dataView.ThinViewListener: only the members this project calls;
// told what a view does when it exports and saves itself.
package oracle.dss.thin.beans.dataView;

public interface ThinViewListener {
    void viewExporting(ExportEvent a0);
    void viewExported(ExportEvent a0);
    void saveConfirmationRequested(SaveEvent a0);
    void saved(SaveEvent a0);
    void saving(SaveEvent a0);
}
