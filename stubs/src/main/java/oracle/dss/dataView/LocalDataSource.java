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

/**
 * Serves a grid of double cells over a column edge, a row edge and a page edge, whose counts,
 * labels and default page data are protected fields this class never assigns itself.
 * populateCellData copies the top-left rows-by-columns block of a given array into a new cell
 * grid. changeEdgeCurrentSlice accepts only a page index within pageCount and reloads the grid
 * from defaultData1 for page 0 and from defaultData2 for any other page, so those arrays and the
 * counts must be set first. getEdgeCount reports the page edge only when pageCount is above zero.
 * getValue and getSliceLabel index the arrays directly. Most other members throw
 * UnsupportedOperationException.
 */
public class LocalDataSource implements DataSource {
    // edges: columns, rows, pages; cells are kept per row of the current page
    private static final int COLUMN_EDGE = 0, ROW_EDGE = 1, PAGE_EDGE = 2;
    private double[][] m_cells = new double[0][0];
    private boolean m_autoSubmit;
    private boolean m_outline;

    public LocalDataSource() {}
    public void addDataDirectorListener(DataDirectorListener listener) { throw new UnsupportedOperationException("stand-in"); }
    public boolean cancel() { throw new UnsupportedOperationException("stand-in"); }
    public boolean changeEdgeCurrentHPos(int edge, int[] hPos, int layer) { throw new UnsupportedOperationException("stand-in"); }
    public boolean changeEdgeCurrentSlice(int edge, int slice) {
        if (edge != PAGE_EDGE || slice < 0 || slice >= pageCount) return false;
        currentPage = slice;
        populateCellData(columnCount, rowCount, slice == 0 ? defaultData1 : defaultData2);
        return true;
    }
    public CubeDataDirector createCubeDataDirector() { throw new UnsupportedOperationException("stand-in"); }
    public RelationalDataDirector createRelationalDataDirector() { throw new UnsupportedOperationException("stand-in"); }
    public boolean deleteMemberCalc(int edge, int layer, int slice) { throw new UnsupportedOperationException("stand-in"); }
    public boolean deleteValueCalc(int edge, int slice) { throw new UnsupportedOperationException("stand-in"); }
    public boolean drill(int edge, int layer, int slice, int flags) { throw new UnsupportedOperationException("stand-in"); }
    public boolean drill(int edge, int layer, int[] hPos, int flags) { throw new UnsupportedOperationException("stand-in"); }
    public boolean drillOK(int edge, int layer, int slice, int flags) { throw new UnsupportedOperationException("stand-in"); }
    public boolean drillOK(int edge, int layer, int[] hPos, int flags) { throw new UnsupportedOperationException("stand-in"); }
    public boolean dropChanges() { throw new UnsupportedOperationException("stand-in"); }
    public void endGroupEdit() { throw new UnsupportedOperationException("stand-in"); }
    public int findMember(int edge, int[] hPos, int layer, String value, String type, int flags) { throw new UnsupportedOperationException("stand-in"); }
    public boolean forceFetch(int[] from, int[] to) { throw new UnsupportedOperationException("stand-in"); }
    public DataMap getDataMap() { throw new UnsupportedOperationException("stand-in"); }
    public int getEdgeCount() { return pageCount > 0 ? 3 : 2; }
    public int[] getEdgeCurrentHPos(int edge) { throw new UnsupportedOperationException("stand-in"); }
    public int getEdgeCurrentSlice(int edge) { return edge == PAGE_EDGE ? currentPage : 0; }
    public int getEdgeExtent(int edge) { return edge == COLUMN_EDGE ? columnCount : edge == ROW_EDGE ? rowCount : pageCount; }
    public int[] getFirstHPos(int edge) { throw new UnsupportedOperationException("stand-in"); }
    public int[] getLastHPos(int edge) { throw new UnsupportedOperationException("stand-in"); }
    public int getLayerCount(int edge) { throw new UnsupportedOperationException("stand-in"); }
    public Object getLayerMetadata(int edge, int layer, String type) { throw new UnsupportedOperationException("stand-in"); }
    public QDR getLayerQDR(int edge, int layer, int flags) { throw new UnsupportedOperationException("stand-in"); }
    public int getMemberDepth(int edge, int layer, int slice) { throw new UnsupportedOperationException("stand-in"); }
    public int getMemberExtent(int edge, int layer, int slice) { throw new UnsupportedOperationException("stand-in"); }
    public int[] getMemberHPos(int edge, int layer, int slice) { throw new UnsupportedOperationException("stand-in"); }
    public int getMemberLogicalLayer(int edge, int layer, int slice) { throw new UnsupportedOperationException("stand-in"); }
    public Object getMemberMetadata(int edge, int layer, int slice, String type) { throw new UnsupportedOperationException("stand-in"); }
    public Object getMemberMetadata(int edge, int[] hPos, int layer, int flags, String type) { throw new UnsupportedOperationException("stand-in"); }
    public QDR getMemberQDR(int edge, int layer, int slice, int flags) { throw new UnsupportedOperationException("stand-in"); }
    public QDR getMemberQDR(int edge, int[] hPos, int layer, int flags) { throw new UnsupportedOperationException("stand-in"); }
    public int getMemberSiblingCount(int edge, int[] hPos, int layer) { throw new UnsupportedOperationException("stand-in"); }
    public int getMemberStartLayer(int edge, int layer, int slice) { throw new UnsupportedOperationException("stand-in"); }
    public int getMemberStartSlice(int edge, int layer, int slice) { throw new UnsupportedOperationException("stand-in"); }
    public MetadataMap getMetadataMap(int edge, int layer) { throw new UnsupportedOperationException("stand-in"); }
    public int[] getNextHPos(int edge, int[] hPos) { throw new UnsupportedOperationException("stand-in"); }
    public int[] getPrevHPos(int edge, int[] hPos) { throw new UnsupportedOperationException("stand-in"); }
    public java.util.Vector getQDRoverrideCollection() { throw new UnsupportedOperationException("stand-in"); }
    public Object getSliceLabel(int edge, int slice, String type) { return (edge == COLUMN_EDGE ? columnLabels : edge == ROW_EDGE ? rowLabels : pageLabels)[slice]; }
    public int getSliceMemberCount(int edge, int slice) { throw new UnsupportedOperationException("stand-in"); }
    public int getSliceOutlineLayer(int edge, int slice) { throw new UnsupportedOperationException("stand-in"); }
    public QDR getSliceQDR(int edge, int slice, int flags) { throw new UnsupportedOperationException("stand-in"); }
    public DataMap getSupportedDataMap() { throw new UnsupportedOperationException("stand-in"); }
    public LayerMetadataMap getSupportedLayerMetadataMap() { throw new UnsupportedOperationException("stand-in"); }
    public MetadataMap getSupportedMetadataMap() { throw new UnsupportedOperationException("stand-in"); }
    public Object getValue(int row, int column, String type) { return new Double(m_cells[row][column]); }
    public QDR getValueQDR(int row, int column, int flags) { throw new UnsupportedOperationException("stand-in"); }
    public boolean insertMemberCalc(int edge, int layer, int slice, int flags, Object calc) { throw new UnsupportedOperationException("stand-in"); }
    public boolean insertValueCalc(int edge, int slice, int flags, Object calc) { throw new UnsupportedOperationException("stand-in"); }
    public boolean isAutoSubmit() { return m_autoSubmit; }
    public boolean isCancelable() { throw new UnsupportedOperationException("stand-in"); }
    public boolean isFetched(int[] from, int[] to) { throw new UnsupportedOperationException("stand-in"); }
    public boolean isOutline() { return m_outline; }
    public boolean pivot(int fromEdge, int toEdge, int fromLayer, int toLayer, int flags) { throw new UnsupportedOperationException("stand-in"); }
    public boolean pivotOK(int fromEdge, int toEdge, int fromLayer, int toLayer, int flags) { throw new UnsupportedOperationException("stand-in"); }
    public void populateCellData(int columns, int rows, double[][] data) {
        m_cells = new double[rows][columns];
        for (int r = 0; r < rows; r++)
            System.arraycopy(data[r], 0, m_cells[r], 0, columns);
    }
    public boolean redoEdit() { throw new UnsupportedOperationException("stand-in"); }
    public boolean refresh() { throw new UnsupportedOperationException("stand-in"); }
    public void release() { throw new UnsupportedOperationException("stand-in"); }
    public void removeDataDirectorListener(DataDirectorListener listener) { throw new UnsupportedOperationException("stand-in"); }
    public boolean reorder(int edge, int fromLayer, int toLayer, int flags) { throw new UnsupportedOperationException("stand-in"); }
    public boolean revalidate() { throw new UnsupportedOperationException("stand-in"); }
    public void setAutoSubmit(boolean autoSubmit) { m_autoSubmit = autoSubmit; }
    public void setDataMap(DataMap map, int rows, int columns) { throw new UnsupportedOperationException("stand-in"); }
    public void setManualUpdate() { throw new UnsupportedOperationException("stand-in"); }
    public void setMetadataMap(int edge, int layer, MetadataMap map, int flags) { throw new UnsupportedOperationException("stand-in"); }
    public void setOutline(boolean outline) { m_outline = outline; }
    public boolean setValue(Object value, int row, int column, String type) { throw new UnsupportedOperationException("stand-in"); }
    public void startGroupEdit() { throw new UnsupportedOperationException("stand-in"); }
    public boolean submitChanges() { throw new UnsupportedOperationException("stand-in"); }
    public boolean undoEdit() { throw new UnsupportedOperationException("stand-in"); }
    public void update() { throw new UnsupportedOperationException("stand-in"); }
    public void updateResourceBundle(java.util.Locale locale) {
        rBundle = java.util.ResourceBundle.getBundle("oracle.dss.dataView.LocalDataSourceBundle", locale != null ? locale : java.util.Locale.getDefault());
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
