/*
 * Renders the items of a list tag as an HTML table grid. prepare() parses the attribute strings,
 * optionally narrows the inherited item list to a sub-range, and builds a ListGridModel whose
 * column and row counts are capped at the full list length. Each next() advances that model and
 * writes the opening and closing table, row and cell tags. doFinally() pads the grid with empty
 * cells and closes what is still open. _isEvenRow and _isSelectedItem are set in next() and read
 * by startRow() and startCell(), so prepare() must run before next(), and doFinally() after the
 * last item.
 */
package oracle.dss.addins.jspTags;

import java.io.IOException;

import javax.servlet.jsp.PageContext;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.dss.addins.thin.common.DataObjectVectorList;
import oracle.dss.thin.beans.list.ListGridModel;
import oracle.dss.thin.laf.browser.list.GridListIteratorRenderer;

/**
 * Lays the items of the list out as an HTML table grid. Table, row and cell tags are opened in
 * next() as items are visited, and the last ones stay open until doFinally() closes them.
 */
public class GridListIteratorTag extends ListIteratorTag {
    /**
     * Parsed forms of the attribute strings, filled by initAttributes(). Each stays null while its
     * string is unset, and the start methods then write the bare tag.
     */
    private String[] _tableAttributesArray;
    private String[] _oddTRAttributesArray;
    private String[] _evenTRAttributesArray;
    private String[] _TDAttributesArray;
    private String[] _selectedTDAttributesArray;
    
    public GridListIteratorTag() {
        super();
    }
    
    public void setNumCols(int numCols) {
        _numCols = numCols;
    }
    
    public int getNumCols() {
        return _numCols;
    }
    
    public void setNumRows(int numRows) {
        _numRows = numRows;
    }
    
    public int getNumRows() {
        return _numRows;
    }
    
    public void setTableHTMLAttributes(String tableAttributes) {
        _tableAttributes = tableAttributes;
    }
    
    public String getTableHTMLAttributes() {
        return _tableAttributes;
    }
    
    public void setOddRowHTMLAttributes(String oddTRAttributes) {
        _oddTRAttributes = oddTRAttributes;
    }
    
    public String getOddRowHTMLAttributes() {
        return _oddTRAttributes;
    }
    
    public void setEvenRowHTMLAttributes(String evenTRAttributes) {
        _evenTRAttributes = evenTRAttributes;
    }
    
    public String getEvenRowHTMLAttributes() {
        return _evenTRAttributes;
    }
    
    public void setCellHTMLAttributes(String TDAttributes) {
        _TDAttributes = TDAttributes;
    }
    
    public String getCellHTMLAttributes() {
        return _TDAttributes;
    }
    
    public void setSelectedCellHTMLAttributes(String selectedTDAttributes) {
        _selectedTDAttributes = selectedTDAttributes;
    }
    
    public String getSelectedCellHTMLAttributes() {
        return _selectedTDAttributes;
    }
    
    /**
     * Builds the grid model for this run of the tag. initAttributes() runs first so the parsed
     * arrays are ready before next() writes any tag.
     */
    public void prepare() {
        super.prepare();
        initAttributes();

        DataObjectList objs;
        // only a sub-range of the items is shown
        if ((_doList != null) && ((_beginIndex != 0) || (_range != 10000))) {
            DataObjectVectorList rangeList = new DataObjectVectorList();
            int itemListSize = _doList.getLength();
            // Clamps the range to the items that exist. Example: with 25 items, begin index 20 and
            // range 10, the range becomes 5 and items 20 to 24 are copied.
            if (_beginIndex + _range > itemListSize) {
                _range = itemListSize - _beginIndex;
            }
            for (int i = _beginIndex; i < _beginIndex + _range; i++) {
                rangeList.add(_doList.getItem(i));
            }
            objs = rangeList;
        }
        else {
            // A begin index of 0 with a range of 10000 passes the whole list to the model
            // uncopied, and so does a null list.
            objs = _doList;
        }
        
        _listGridModel = new ListGridModel();
        _listGridModel.setListDataObjectList(objs);

        // The caps below use the length of the full list, not the length of the sub-range passed
        // to the model.
        int listSize;
        if (_doList == null) {
            listSize = 0;
        }
        else {
            listSize = _doList.getLength();
        }
        
        // Example: a list of 3 items with numCols 5 gives a 3-column grid. The field itself is
        // overwritten, so the capped value is what getNumCols() returns afterwards.
        if (_numCols > listSize) {
            _numCols = listSize;
        }
        _listGridModel.setNumCols(_numCols);
        
        if (_numRows > listSize) {
            _numRows = listSize;
        }
        _listGridModel.setNumRows(_numRows);
        
        // Called only after both dimensions are set on the model.
        _listGridModel.initDimension();
    }

    public java.lang.Object next() {
        // Read before the increment, so it is true only while the inherited index still equals the
        // begin index, which is on the first call in a run.
        boolean bFirstItem = (_currentIndex == _beginIndex);
        _currentIndex++;
        // The model's next() result marks an item that starts a new row. The row parity is read
        // afterwards, so startRow() styles the new row and not the previous one.
        boolean bFirstRowItem = _listGridModel.next();
        _isEvenRow = _listGridModel.isEvenRow();
        
        RenderingContext rc = ThinPageSession.getThinPageSession(pageContext).getRenderingContext();
        DataObject currentItem = _listGridModel.getCurrentDataObject();
        // The item becomes the rendering context's current data object, so its "isSelected" value
        // is evaluated against this item.
        rc.setCurrentDataObject(currentItem);

        // For a null item the flag keeps the value from the previous item.
        if (currentItem != null) {
            _isSelectedItem = ((Boolean) currentItem.selectValue(rc, "isSelected")).booleanValue();
        }
        // First item: open table, row and cell. First item of a later row: close the cell and row,
        // then open new ones. Otherwise: close the cell and open the next one in the same row.
        if (bFirstItem) {
            startTable();
            startRow();
            startCell();
        }
        else if (bFirstRowItem) {
            endCell();
            endRow();
            startRow();
            startCell();
        }
        else if (!bFirstItem) {
            endCell();
            startCell();
        }
        // Exposes the item to the tag body under "currentListItem_data" in page scope.
        pageContext.setAttribute("currentListItem_data", currentItem, PageContext.PAGE_SCOPE);
        return currentItem;
    }

    /**
     * The open cell, row and table are closed only when next() ran, because only then were they
     * opened. The selection flag is cleared first so padding cells get the plain cell
     * attributes.
     */
    public void doFinally() {
        _isSelectedItem = false;
        if (_currentIndex != _beginIndex) {
            int numberOfAdditionalToDraw = 0;
            if (_listGridModel != null) {
                // Empty cells needed to fill the grid. Example: a 2 by 3 grid holding 4 items
                // needs 6 - 4 = 2 padding cells. A result of zero or less runs no loop passes.
                numberOfAdditionalToDraw = _listGridModel.getNumRows() * _listGridModel.getNumCols() - _listGridModel.getListSize();
            }
            for (int i = 0; i < numberOfAdditionalToDraw; i++) {
                endCell();
                startCell();
            }
            endCell();
            endRow();
            endTable();
        }
        // The model is dropped so that a later run builds a new one in prepare().
        _listGridModel = null;
        super.doFinally();
    }
    
    /**
     * Turns each set attribute string into an array with GridListIteratorRenderer. When no
     * selected-cell string is given, selected cells share the plain cell array, so they look the
     * same as other cells.
     */
    protected void initAttributes() {
        if (_tableAttributes != null) {
            _tableAttributesArray = GridListIteratorRenderer.getArrayFromComplexString(_tableAttributes);
        }
        if (_oddTRAttributes != null) {
            _oddTRAttributesArray = GridListIteratorRenderer.getArrayFromComplexString(_oddTRAttributes);
        }
        if (_evenTRAttributes != null) {
            _evenTRAttributesArray = GridListIteratorRenderer.getArrayFromComplexString(_evenTRAttributes);
        }
        if (_TDAttributes != null) {
            _TDAttributesArray = GridListIteratorRenderer.getArrayFromComplexString(_TDAttributes);
        }
        if (_selectedTDAttributes != null) {
            _selectedTDAttributesArray = GridListIteratorRenderer.getArrayFromComplexString(_selectedTDAttributes);
        }
        else if (_TDAttributesArray != null) {
            _selectedTDAttributesArray = _TDAttributesArray;
        }
    }
    
    /**
     * Writes the table start tag with the parsed attributes, or a bare tag when none were set. An
     * IOException is printed and swallowed, here and in the other tag writers, so output goes on
     * after a write error.
     */
    protected void startTable() {
        try {
            if (_tableAttributesArray != null) {
                String strTableAtts = GridListIteratorRenderer.getHTMLAttributes(_tableAttributesArray);
                pageContext.getOut().print("<table");
                pageContext.getOut().print(strTableAtts);
                pageContext.getOut().print(">");
            }
            else {
                pageContext.getOut().print("<table>");
            }
        }
        catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

    protected void endTable() {
        try {
            pageContext.getOut().print("</table>");
        }
        catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }
    
    /**
     * Picks the odd or even row attributes by _isEvenRow. When the array for the current parity is
     * null it writes a bare "<tr>", even if the other parity has attributes.
     */
    protected void startRow() {
        try {
            if ((_oddTRAttributesArray != null) && (!_isEvenRow)) {
                String strTableAtts = GridListIteratorRenderer.getHTMLAttributes(_oddTRAttributesArray);
                pageContext.getOut().print("<tr");
                pageContext.getOut().print(strTableAtts);
                pageContext.getOut().print(">");
            }
            else if ((_evenTRAttributesArray != null) && (_isEvenRow)) {
                String strTableAtts = GridListIteratorRenderer.getHTMLAttributes(_evenTRAttributesArray);
                pageContext.getOut().print("<tr");
                pageContext.getOut().print(strTableAtts);
                pageContext.getOut().print(">");
            }
            else {
                pageContext.getOut().print("<tr>");
            }
        }
        catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

    protected void endRow() {
        try {
            pageContext.getOut().print("</tr>");
        }
        catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

    /**
     * The selection flag picks the selected-cell array over the plain one. Either path falls back
     * to a bare "<td>" when its array is null.
     */
    protected void startCell() {
        try {
            if (_isSelectedItem) {
                if (_selectedTDAttributesArray != null) {
                    String strTableAtts = GridListIteratorRenderer.getHTMLAttributes(_selectedTDAttributesArray);
                    pageContext.getOut().print("<td");
                    pageContext.getOut().print(strTableAtts);
                    pageContext.getOut().print(">");
                }
                else {
                    pageContext.getOut().print("<td>");
                }
            }
            else {
                if (_TDAttributesArray != null) {
                    String strTableAtts = GridListIteratorRenderer.getHTMLAttributes(_TDAttributesArray);
                    pageContext.getOut().print("<td");
                    pageContext.getOut().print(strTableAtts);
                    pageContext.getOut().print(">");
                }
                else {
                    pageContext.getOut().print("<td>");
                }
            }
        }
        catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

    protected void endCell() {
        try {
            pageContext.getOut().print("</td>");
        }
        catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

/**
 * Built in prepare() and read by next() and doFinally(). It is null again after doFinally().
 */
private ListGridModel _listGridModel;
    
    /**
     * Tag attribute values, capped to the list length in prepare().
     */
    private int _numCols;
    private int _numRows;
    /**
     * Flags for the current item, written in next() and cleared in doFinally(), that choose the
     * cell and row attributes.
     */
    private boolean _isSelectedItem;
    private boolean _isEvenRow;

    /**
     * Raw attribute strings from the setters. They are parsed into the matching arrays only in
     * initAttributes().
     */
    private String _tableAttributes;
    private String _oddTRAttributes;
    private String _evenTRAttributes;
    private String _TDAttributes;
    private String _selectedTDAttributes;

}
