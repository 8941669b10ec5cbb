// Stand-in for the absent outside class oracle.dss.util.DataSource: only the members this project calls;
// a grid of cells on edges (0 columns, 1 rows, 2 pages) with slice labels and a current page.
package oracle.dss.util;

public interface DataSource {
    int getEdgeCount();
    int getEdgeExtent(int a0) throws EdgeOutOfRangeException;
    Object getSliceLabel(int a0, int a1, String a2) throws SliceOutOfRangeException, EdgeOutOfRangeException;
    Object getValue(int a0, int a1, String a2) throws ColumnOutOfRangeException, RowOutOfRangeException;
    int getEdgeCurrentSlice(int a0) throws EdgeOutOfRangeException;
    boolean changeEdgeCurrentSlice(int a0, int a1) throws DataDirectorException, SliceOutOfRangeException, EdgeOutOfRangeException;
}
