// Stand-in for the absent outside class oracle.dss.thin.beans.lov.LOVEventTargetImpl: only the members this project calls.
package oracle.dss.thin.beans.lov;

import oracle.dss.thin.beans.EventTargetImpl;

public class LOVEventTargetImpl extends EventTargetImpl {
    private String[] m_extraFormFields;
    private String m_onLovInitScript;

    protected LOVEventTargetImpl() {}
    public LOVEventTargetImpl(String page, String frame, String target, java.util.Hashtable parameters) { super(page, frame, target, parameters); }
    public void setExtraFormFields(String[] extraFormFields) { m_extraFormFields = extraFormFields; }
    public void setOnLovInitScript(String onLovInitScript) { m_onLovInitScript = onLovInitScript; }
}
