// Stand-in for the absent outside class oracle.dss.thin.beans.dataView.SaveConfirmation: only the members this project calls.
package oracle.dss.thin.beans.dataView;

import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.util.ErrorHandler;

public class SaveConfirmation extends SaveAs {
    private Boolean m_overwrite;

    public SaveConfirmation() {}
    public void setOverwrite(Boolean a0) { m_overwrite = a0; }
}
