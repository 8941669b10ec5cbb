// Stand-in for the absent outside class oracle.dss.thin.beans.crosstab.ThinCrosstab: only the members this project calls;
// the table of the cells, with grid lines as an option.
package oracle.dss.thin.beans.crosstab;

import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.gridView.GridViewModel;
import oracle.dss.thin.beans.gridView.ThinGridView;
import oracle.dss.util.ErrorHandler;

public class ThinCrosstab extends ThinGridView {
    private boolean m_outline;
    private boolean m_partialRenderEnabled;
    private boolean m_gridLines;

    public ThinCrosstab() {}
    public GridViewModel getGridViewModel() { throw new UnsupportedOperationException("stand-in"); }
    public boolean isOutline() { return m_outline; }
    public void setOutline(boolean outline) { m_outline = outline; }
    public void setPartialRenderEnabled(boolean partialRenderEnabled) { m_partialRenderEnabled = partialRenderEnabled; }
    public boolean isGridLines() { return m_gridLines; }
    public void setGridLines(boolean gridLines) { m_gridLines = gridLines; }
    protected String tableAttributes() { return m_gridLines ? " border=\"1\"" : ""; }
}
