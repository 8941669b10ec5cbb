// Stand-in for the absent outside class oracle.dss.dataSource.common.Query: only the members this project calls;
// a layout over the cube (edge 0 columns, 1 rows, 2 pages; one dimension and its selected members each) and its cells.
package oracle.dss.dataSource.common;

import java.util.HashMap;
import java.util.Map;

import oracle.dss.datautil.QueryAccess;
import oracle.dss.metadataManager.common.Cube;
import oracle.dss.selection.Selection;
import oracle.dss.util.DataSource;

public class Query implements DataSource {
    private Cube m_cube;
    private String[] m_edgeDimensions;
    private String[][] m_edgeMembers;
    private int m_currentPage;

    public Query(Cube cube, String[] edgeDimensions, String[][] edgeMembers) {
        for (int e = 0; e < edgeDimensions.length; e++)
            for (int i = 0; i < edgeMembers[e].length; i++)
                if (cube.getLabel(edgeDimensions[e], edgeMembers[e][i]) == null)
                    throw new IllegalArgumentException("no member '" + edgeMembers[e][i] + "' in dimension " + edgeDimensions[e]);
        m_cube = cube;
        m_edgeDimensions = edgeDimensions;
        m_edgeMembers = edgeMembers;
    }
    // the dimension and the member ids of an edge, as the catalog stores them
    public String getEdgeDimension(int edge) { return m_edgeDimensions[edge]; }
    public String[] getEdgeMembers(int edge) { return m_edgeMembers[edge]; }
    public int getEdgeCount() { return m_edgeDimensions.length; }
    public int getEdgeExtent(int a0) { return a0 < m_edgeMembers.length ? m_edgeMembers[a0].length : 0; }
    public Object getSliceLabel(int a0, int a1, String a2) { return m_cube.getLabel(m_edgeDimensions[a0], m_edgeMembers[a0][a1]); }
    public Object getValue(int a0, int a1, String a2) {
        int[] slices = {a1, a0, m_currentPage};
        Map<String, String> tuple = new HashMap<String, String>();
        for (int e = 0; e < m_edgeDimensions.length && e < slices.length; e++)
            tuple.put(m_edgeDimensions[e], m_edgeMembers[e][slices[e]]);
        return m_cube.getValue(tuple);
    }
    public int getEdgeCurrentSlice(int a0) { return a0 == 2 ? m_currentPage : 0; }
    public boolean changeEdgeCurrentSlice(int a0, int a1) {
        if (a0 != 2 || a1 < 0 || a1 >= getEdgeExtent(2)) return false;
        m_currentPage = a1;
        return true;
    }
    public void applySelection(Selection a0) { throw new UnsupportedOperationException("stand-in"); }
    public void applySelections(Selection[] a0) { throw new UnsupportedOperationException("stand-in"); }
    public Object createLayoutAccess() { throw new UnsupportedOperationException("stand-in"); }
    public QueryAccess createQueryAccess() { throw new UnsupportedOperationException("stand-in"); }
    public Selection findSelection(String a0) { throw new UnsupportedOperationException("stand-in"); }
    public String[][] getLayout() { throw new UnsupportedOperationException("stand-in"); }
    public String[] getMeasures() { throw new UnsupportedOperationException("stand-in"); }
    public Object getMetadataManager() { throw new UnsupportedOperationException("stand-in"); }
    public Object getQueryManager() { throw new UnsupportedOperationException("stand-in"); }
    public void refresh(boolean a0) { throw new UnsupportedOperationException("stand-in"); }
}
