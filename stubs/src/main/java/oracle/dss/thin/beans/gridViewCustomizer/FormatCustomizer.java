// Stand-in for the absent outside class oracle.dss.thin.beans.gridViewCustomizer.FormatCustomizer: only the members this project calls;
// a dialog of three format pages over a grid view (FormatPage: 0 stoplight, 1 number format, 2 conditional format),
// showing the current one; Apply applies its fields to the view.
package oracle.dss.thin.beans.gridViewCustomizer;

import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinBeanDialog;
import oracle.dss.thin.beans.gridView.ThinGridView;

public class FormatCustomizer extends ThinBeanDialog {
    private final FormatPage[] m_pages = new FormatPage[3];
    private int m_currentPageIndex;
    private ThinGridView m_gridView;
    private boolean m_partialRenderEnabled;

    public FormatCustomizer() {}
    public Object getCurrentPage() { return m_pages[m_currentPageIndex]; }
    /** Starts the page of that index over, on the grid view. */
    public void reset(int index) {
        m_pages[index] = new FormatPage(index, m_gridView);
        m_pages[index].setThinBeanName(getThinBeanName());
        setMessage(null);
    }
    public void setCurrentPageIndex(int currentPageIndex) { m_currentPageIndex = currentPageIndex; }
    public void setGridView(ThinGridView gridView) { m_gridView = gridView; }
    public void setPartialRenderEnabled(boolean partialRenderEnabled) { m_partialRenderEnabled = partialRenderEnabled; }
    public String getTitle() { return m_pages[m_currentPageIndex] == null ? "Format" : m_pages[m_currentPageIndex].getTitle(); }
    public String getContent() { return m_pages[m_currentPageIndex] == null ? null : m_pages[m_currentPageIndex].getContent(); }
    public void apply(QueryParameterProvider provider) {
        if (m_pages[m_currentPageIndex] != null) m_pages[m_currentPageIndex].apply(provider);
    }
}
