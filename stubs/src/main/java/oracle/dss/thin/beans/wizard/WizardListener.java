// Stand-in for the absent outside class oracle.dss.thin.beans.wizard.WizardListener: only the members this project calls.
package oracle.dss.thin.beans.wizard;

public interface WizardListener {
    void handleWizardEvent(WizardEvent event);
}
