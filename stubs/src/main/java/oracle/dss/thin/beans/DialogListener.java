// Stand-in for the absent outside class oracle.dss.thin.beans.DialogListener: only the members this project calls.
package oracle.dss.thin.beans;

public interface DialogListener {
    void handleDialogEvent(DialogEvent event);
}
