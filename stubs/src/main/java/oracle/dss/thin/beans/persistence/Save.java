// Stand-in for the absent outside class oracle.dss.thin.beans.persistence.Save: only the members this project calls.
package oracle.dss.thin.beans.persistence;

import oracle.dss.bicontext.BIContext;
import oracle.dss.thin.beans.BasePageThinBeanUI;
import oracle.dss.thin.beans.DialogListener;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.util.ErrorHandler;

public class Save extends BasePageThinBeanUI {
    private BIContext m_biContext;
    private int m_saveMode;

    public Save() {}
    public void addDialogListener(DialogListener a0) { throw new UnsupportedOperationException("stand-in"); }
    public void setBIContext(BIContext a0) { m_biContext = a0; }
    public void setPersistable(ThinDataviewCommon a0, boolean a1) { throw new UnsupportedOperationException("stand-in"); }
    public void setSaveMode(int a0) { m_saveMode = a0; }
}
