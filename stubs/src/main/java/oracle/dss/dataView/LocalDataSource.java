// Stand-in for the absent outside class oracle.dss.dataView.LocalDataSource: only the members this project calls;
// a grid of cells on three edges (columns, rows, pages) with their labels.
package oracle.dss.dataView;

import oracle.dss.util.CubeDataDirector;
import oracle.dss.util.DataDirectorListener;
import oracle.dss.util.DataMap;
import oracle.dss.util.DataSource;
import oracle.dss.util.LayerMetadataMap;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.QDR;
import oracle.dss.util.RelationalDataDirector;

public class LocalDataSource implements DataSource {
    // edges: columns, rows, pages; cells are kept per row of the current page
    private static final int COLUMN_EDGE = 0, ROW_EDGE = 1, PAGE_EDGE = 2;
    private double[][] m_cells = new double[0][0];
    private boolean m_autoSubmit;
    private boolean m_outline;

    public LocalDataSource() {}
    public void addDataDirectorListener(DataDirectorListener a0) { throw new UnsupportedOperationException("stand-in"); }
    public boolean cancel() { throw new UnsupportedOperationException("stand-in"); }
    public boolean changeEdgeCurrentHPos(int a0, int[] a1, int a2) { throw new UnsupportedOperationException("stand-in"); }
    public boolean changeEdgeCurrentSlice(int a0, int a1) {
        if (a0 != PAGE_EDGE || a1 < 0 || a1 >= pageCount) return false;
        currentPage = a1;
        populateCellData(columnCount, rowCount, a1 == 0 ? defaultData1 : defaultData2);
        return true;
    }
    public CubeDataDirector createCubeDataDirector() { throw new UnsupportedOperationException("stand-in"); }
    public RelationalDataDirector createRelationalDataDirector() { throw new UnsupportedOperationException("stand-in"); }
    public boolean deleteMemberCalc(int a0, int a1, int a2) { throw new UnsupportedOperationException("stand-in"); }
    public boolean deleteValueCalc(int a0, int a1) { throw new UnsupportedOperationException("stand-in"); }
    public boolean drill(int a0, int a1, int a2, int a3) { throw new UnsupportedOperationException("stand-in"); }
    public boolean drill(int a0, int a1, int[] a2, int a3) { throw new UnsupportedOperationException("stand-in"); }
    public boolean drillOK(int a0, int a1, int a2, int a3) { throw new UnsupportedOperationException("stand-in"); }
    public boolean drillOK(int a0, int a1, int[] a2, int a3) { throw new UnsupportedOperationException("stand-in"); }
    public boolean dropChanges() { throw new UnsupportedOperationException("stand-in"); }
    public void endGroupEdit() { throw new UnsupportedOperationException("stand-in"); }
    public int findMember(int a0, int[] a1, int a2, String a3, String a4, int a5) { throw new UnsupportedOperationException("stand-in"); }
    public boolean forceFetch(int[] a0, int[] a1) { throw new UnsupportedOperationException("stand-in"); }
    public DataMap getDataMap() { throw new UnsupportedOperationException("stand-in"); }
    public int getEdgeCount() { return pageCount > 0 ? 3 : 2; }
    public int[] getEdgeCurrentHPos(int a0) { throw new UnsupportedOperationException("stand-in"); }
    public int getEdgeCurrentSlice(int a0) { return a0 == PAGE_EDGE ? currentPage : 0; }
    public int getEdgeExtent(int a0) { return a0 == COLUMN_EDGE ? columnCount : a0 == ROW_EDGE ? rowCount : pageCount; }
    public int[] getFirstHPos(int a0) { throw new UnsupportedOperationException("stand-in"); }
    public int[] getLastHPos(int a0) { throw new UnsupportedOperationException("stand-in"); }
    public int getLayerCount(int a0) { throw new UnsupportedOperationException("stand-in"); }
    public Object getLayerMetadata(int a0, int a1, String a2) { throw new UnsupportedOperationException("stand-in"); }
    public QDR getLayerQDR(int a0, int a1, int a2) { throw new UnsupportedOperationException("stand-in"); }
    public int getMemberDepth(int a0, int a1, int a2) { throw new UnsupportedOperationException("stand-in"); }
    public int getMemberExtent(int a0, int a1, int a2) { throw new UnsupportedOperationException("stand-in"); }
    public int[] getMemberHPos(int a0, int a1, int a2) { throw new UnsupportedOperationException("stand-in"); }
    public int getMemberLogicalLayer(int a0, int a1, int a2) { throw new UnsupportedOperationException("stand-in"); }
    public Object getMemberMetadata(int a0, int a1, int a2, String a3) { throw new UnsupportedOperationException("stand-in"); }
    public Object getMemberMetadata(int a0, int[] a1, int a2, int a3, String a4) { throw new UnsupportedOperationException("stand-in"); }
    public QDR getMemberQDR(int a0, int a1, int a2, int a3) { throw new UnsupportedOperationException("stand-in"); }
    public QDR getMemberQDR(int a0, int[] a1, int a2, int a3) { throw new UnsupportedOperationException("stand-in"); }
    public int getMemberSiblingCount(int a0, int[] a1, int a2) { throw new UnsupportedOperationException("stand-in"); }
    public int getMemberStartLayer(int a0, int a1, int a2) { throw new UnsupportedOperationException("stand-in"); }
    public int getMemberStartSlice(int a0, int a1, int a2) { throw new UnsupportedOperationException("stand-in"); }
    public MetadataMap getMetadataMap(int a0, int a1) { throw new UnsupportedOperationException("stand-in"); }
    public int[] getNextHPos(int a0, int[] a1) { throw new UnsupportedOperationException("stand-in"); }
    public int[] getPrevHPos(int a0, int[] a1) { throw new UnsupportedOperationException("stand-in"); }
    public java.util.Vector getQDRoverrideCollection() { throw new UnsupportedOperationException("stand-in"); }
    public Object getSliceLabel(int a0, int a1, String a2) { return (a0 == COLUMN_EDGE ? columnLabels : a0 == ROW_EDGE ? rowLabels : pageLabels)[a1]; }
    public int getSliceMemberCount(int a0, int a1) { throw new UnsupportedOperationException("stand-in"); }
    public int getSliceOutlineLayer(int a0, int a1) { throw new UnsupportedOperationException("stand-in"); }
    public QDR getSliceQDR(int a0, int a1, int a2) { throw new UnsupportedOperationException("stand-in"); }
    public DataMap getSupportedDataMap() { throw new UnsupportedOperationException("stand-in"); }
    public LayerMetadataMap getSupportedLayerMetadataMap() { throw new UnsupportedOperationException("stand-in"); }
    public MetadataMap getSupportedMetadataMap() { throw new UnsupportedOperationException("stand-in"); }
    public Object getValue(int a0, int a1, String a2) { return new Double(m_cells[a0][a1]); }
    public QDR getValueQDR(int a0, int a1, int a2) { throw new UnsupportedOperationException("stand-in"); }
    public boolean insertMemberCalc(int a0, int a1, int a2, int a3, Object a4) { throw new UnsupportedOperationException("stand-in"); }
    public boolean insertValueCalc(int a0, int a1, int a2, Object a3) { throw new UnsupportedOperationException("stand-in"); }
    public boolean isAutoSubmit() { return m_autoSubmit; }
    public boolean isCancelable() { throw new UnsupportedOperationException("stand-in"); }
    public boolean isFetched(int[] a0, int[] a1) { throw new UnsupportedOperationException("stand-in"); }
    public boolean isOutline() { return m_outline; }
    public boolean pivot(int a0, int a1, int a2, int a3, int a4) { throw new UnsupportedOperationException("stand-in"); }
    public boolean pivotOK(int a0, int a1, int a2, int a3, int a4) { throw new UnsupportedOperationException("stand-in"); }
    public void populateCellData(int a0, int a1, double[][] a2) {
        m_cells = new double[a1][a0];
        for (int r = 0; r < a1; r++)
            System.arraycopy(a2[r], 0, m_cells[r], 0, a0);
    }
    public boolean redoEdit() { throw new UnsupportedOperationException("stand-in"); }
    public boolean refresh() { throw new UnsupportedOperationException("stand-in"); }
    public void release() { throw new UnsupportedOperationException("stand-in"); }
    public void removeDataDirectorListener(DataDirectorListener a0) { throw new UnsupportedOperationException("stand-in"); }
    public boolean reorder(int a0, int a1, int a2, int a3) { throw new UnsupportedOperationException("stand-in"); }
    public boolean revalidate() { throw new UnsupportedOperationException("stand-in"); }
    public void setAutoSubmit(boolean a0) { m_autoSubmit = a0; }
    public void setDataMap(DataMap a0, int a1, int a2) { throw new UnsupportedOperationException("stand-in"); }
    public void setManualUpdate() { throw new UnsupportedOperationException("stand-in"); }
    public void setMetadataMap(int a0, int a1, MetadataMap a2, int a3) { throw new UnsupportedOperationException("stand-in"); }
    public void setOutline(boolean a0) { m_outline = a0; }
    public boolean setValue(Object a0, int a1, int a2, String a3) { throw new UnsupportedOperationException("stand-in"); }
    public void startGroupEdit() { throw new UnsupportedOperationException("stand-in"); }
    public boolean submitChanges() { throw new UnsupportedOperationException("stand-in"); }
    public boolean undoEdit() { throw new UnsupportedOperationException("stand-in"); }
    public void update() { throw new UnsupportedOperationException("stand-in"); }
    public void updateResourceBundle(java.util.Locale a0) {
        rBundle = java.util.ResourceBundle.getBundle("oracle.dss.dataView.LocalDataSourceBundle", a0 != null ? a0 : java.util.Locale.getDefault());
    }
    protected int columnCount;
    protected String[] columnLabels;
    protected int currentPage;
    protected double[][] defaultData1;
    protected double[][] defaultData2;
    protected int pageCount;
    protected String[] pageLabels;
    protected java.util.ResourceBundle rBundle;
    protected int rowCount;
    protected String[] rowLabels;
}
