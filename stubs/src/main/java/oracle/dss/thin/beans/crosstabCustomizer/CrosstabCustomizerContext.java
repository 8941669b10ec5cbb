// Stand-in for the absent outside class oracle.dss.thin.beans.crosstabCustomizer.CrosstabCustomizerContext: only the members this project calls.
package oracle.dss.thin.beans.crosstabCustomizer;

import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataViewCustomizer.DataviewPageContext;

public class CrosstabCustomizerContext extends DataviewPageContext {
    private java.util.Locale m_locale;

    public CrosstabCustomizerContext() {}
    public void setLocale(java.util.Locale locale) { m_locale = locale; }
}
