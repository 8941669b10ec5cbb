// Stand-in for the absent outside class oracle.dss.thin.beans.list.ListGridModel: only the members this project calls.
package oracle.dss.thin.beans.list;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;

public class ListGridModel {
    private int m_numCols;
    private int m_numRows;
    private DataObjectList m_listDataObjectList;

    public ListGridModel() {}
    public DataObject getCurrentDataObject() { throw new UnsupportedOperationException("stand-in"); }
    public int getListSize() { throw new UnsupportedOperationException("stand-in"); }
    public int getNumCols() { return m_numCols; }
    public int getNumRows() { return m_numRows; }
    public void initDimension() { throw new UnsupportedOperationException("stand-in"); }
    public boolean isEvenRow() { throw new UnsupportedOperationException("stand-in"); }
    public boolean next() { throw new UnsupportedOperationException("stand-in"); }
    public void setListDataObjectList(DataObjectList a0) { m_listDataObjectList = a0; }
    public void setNumCols(int a0) { m_numCols = a0; }
    public void setNumRows(int a0) { m_numRows = a0; }
}
