// Stand-in for the absent outside class oracle.dss.thin.beans.wizard.Wizard: only the members this project calls.
package oracle.dss.thin.beans.wizard;

import oracle.dss.thin.beans.BasePageThinBeanUI;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.util.ErrorHandler;

public class Wizard extends BasePageThinBeanUI {

    public void addWizardListener(WizardListener a0) { throw new UnsupportedOperationException("stand-in"); }
}
