// Stand-in for the absent outside class oracle.dss.thin.beans.lov.LOVEventTargetImpl: only the members this project calls.
package oracle.dss.thin.beans.lov;

import oracle.dss.thin.beans.EventTargetImpl;

public class LOVEventTargetImpl extends EventTargetImpl {
    private String[] m_extraFormFields;
    private String m_onLovInitScript;

    protected LOVEventTargetImpl() {}
    public LOVEventTargetImpl(String a0, String a1, String a2, java.util.Hashtable a3) { super(a0, a1, a2, a3); }
    public void setExtraFormFields(String[] a0) { m_extraFormFields = a0; }
    public void setOnLovInitScript(String a0) { m_onLovInitScript = a0; }
}
