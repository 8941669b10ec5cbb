// Stand-in for the absent outside class oracle.dss.util.DataSource: only the members this project calls;
// a grid of cells on edges (0 columns, 1 rows, 2 pages) with slice labels and a current page.
package oracle.dss.util;

public interface DataSource {
    int getEdgeCount();
    int getEdgeExtent(int edge) throws EdgeOutOfRangeException;
    Object getSliceLabel(int edge, int slice, String type) throws SliceOutOfRangeException, EdgeOutOfRangeException;
    Object getValue(int row, int column, String type) throws ColumnOutOfRangeException, RowOutOfRangeException;
    int getEdgeCurrentSlice(int edge) throws EdgeOutOfRangeException;
    boolean changeEdgeCurrentSlice(int edge, int slice) throws DataDirectorException, SliceOutOfRangeException, EdgeOutOfRangeException;
}
