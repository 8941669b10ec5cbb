// Stand-in for the absent outside class oracle.dss.thin.beans.dataView.SaveAs: only the members this project calls.
package oracle.dss.thin.beans.dataView;

import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinBeanDialog;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.util.ErrorHandler;

public class SaveAs extends ThinBeanDialog {
    private String m_description;
    private String m_keywords;
    private String m_location;
    private String m_name;

    public SaveAs() {}
    public void setDescription(String a0) { m_description = a0; }
    public void setKeywords(String a0) { m_keywords = a0; }
    public void setLocation(String a0) { m_location = a0; }
    public void setName(String a0) { m_name = a0; }
}
