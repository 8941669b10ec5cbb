// Stand-in for the absent outside class oracle.dss.thin.beans.gridViewCustomizer.FormatCustomizer: only the members this project calls.
package oracle.dss.thin.beans.gridViewCustomizer;

import oracle.dss.thin.beans.BasePageThinBeanUI;
import oracle.dss.thin.beans.DialogListener;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.gridView.ThinGridView;
import oracle.dss.util.ErrorHandler;

public class FormatCustomizer extends BasePageThinBeanUI {
    private int m_currentPageIndex;
    private ThinGridView m_gridView;
    private boolean m_partialRenderEnabled;

    public FormatCustomizer() {}
    public void addDialogListener(DialogListener a0) { throw new UnsupportedOperationException("stand-in"); }
    public Object getCurrentPage() { throw new UnsupportedOperationException("stand-in"); }
    public void reset(int a0) { throw new UnsupportedOperationException("stand-in"); }
    public void setCurrentPageIndex(int a0) { m_currentPageIndex = a0; }
    public void setGridView(ThinGridView a0) { m_gridView = a0; }
    public void setPartialRenderEnabled(boolean a0) { m_partialRenderEnabled = a0; }
}
