// Stand-in for the absent outside class oracle.dss.thin.beans.list.ListGridModel: only the members this project calls;
// the items of a list laid out row by row in a grid of numCols columns (when only numRows is given, of as many columns
// as the rows need; when neither, of one row), walked one item at a time.
package oracle.dss.thin.beans.list;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;

public class ListGridModel {
    private int m_numCols;
    private int m_numRows;
    private DataObjectList m_listDataObjectList;
    private int m_current = -1;

    public ListGridModel() {}
    public DataObject getCurrentDataObject() { return m_listDataObjectList.getItem(m_current); }
    public int getListSize() { return m_listDataObjectList == null ? 0 : m_listDataObjectList.getLength(); }
    public int getNumCols() { return m_numCols; }
    public int getNumRows() { return m_numRows; }
    /** Sets the columns and rows the items fill. */
    public void initDimension() {
        int size = getListSize();
        if (m_numCols <= 0) m_numCols = m_numRows > 0 ? (size + m_numRows - 1) / m_numRows : size;
        m_numRows = m_numCols == 0 ? 0 : (size + m_numCols - 1) / m_numCols;
        m_current = -1;
    }
    /** Whether the current item's row is the second, fourth, ... */
    public boolean isEvenRow() { return m_current / m_numCols % 2 == 1; }
    /** Goes to the next item; true when it begins a row. */
    public boolean next() { return ++m_current % m_numCols == 0; }
    public void setListDataObjectList(DataObjectList listDataObjectList) { m_listDataObjectList = listDataObjectList; }
    public void setNumCols(int numCols) { m_numCols = numCols; }
    public void setNumRows(int numRows) { m_numRows = numRows; }
}
