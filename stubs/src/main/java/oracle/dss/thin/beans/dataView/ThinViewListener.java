// Stand-in for the absent outside class oracle.dss.thin.beans.dataView.ThinViewListener: only the members this project calls;
// told what a view does when it exports and saves itself.
package oracle.dss.thin.beans.dataView;

public interface ThinViewListener {
    void viewExporting(ExportEvent event);
    void viewExported(ExportEvent event);
    void saveConfirmationRequested(SaveEvent event);
    void saved(SaveEvent event);
    void saving(SaveEvent event);
}
