// Stand-in for the absent outside class oracle.dss.thin.beans.graphCustomizer.GraphCustomizerContext: only the members this project calls.
package oracle.dss.thin.beans.graphCustomizer;

import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataViewCustomizer.DataviewPageContext;

public class GraphCustomizerContext extends DataviewPageContext {
    private java.util.Locale m_locale;
    private boolean m_partialRenderEnabled;

    public GraphCustomizerContext() {}
    public void setLocale(java.util.Locale locale) { m_locale = locale; }
    public void setPartialRenderEnabled(boolean partialRenderEnabled) { m_partialRenderEnabled = partialRenderEnabled; }
}
