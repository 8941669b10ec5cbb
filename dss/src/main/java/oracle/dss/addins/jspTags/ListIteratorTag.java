/*
 * A JSTL loop tag that walks the items of a list data object found by evaluating the biList
 * expression. It starts at the start index and visits at most range items. prepare resolves the
 * list and its name and pushes a partial-page target when the list is one. hasNext and next step
 * through the items, publishing each as the rendering context's current data object and as a page
 * attribute. doFinally pops the partial target, clears the published item and resets the fields
 * for reuse.
 */
package oracle.dss.addins.jspTags;

import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.jstl.core.LoopTagSupport;

import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.partial.PartialPageContext;
import oracle.cabo.ui.partial.PartialPageUtils;

import org.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;

public class ListIteratorTag extends LoopTagSupport
{
    /**
     * Page-scope key under which next() publishes the current item for the loop body.
     */
    public static final String BI_CURRENT_LIST_DATA_OBJECT = "currentListItem_data";
    
    private String _biList;
    protected int _beginIndex;
    /**
     * When no range is set, the loop stops after at most 10000 items.
     */
    protected static final int DEFAULT_RANGE = 10000;
    protected int _range = DEFAULT_RANGE;
    protected int _currentIndex;
    protected DataObjectList _doList;
    protected String _listName;
    
    public ListIteratorTag()
    {
    }
    
    public void setBiList(String biList)
    {
        this._biList = biList;
    }
    
    public String getBiList()
    {
        return this._biList;
    }
    
    public void setStartIndex(int startIndex)
    {
        this._beginIndex = startIndex;
    }
    
    public int getStartIndex()
    {
        return _beginIndex;
    }
    
    public void setRange(int range)
    {
        this._range = range;
    }
    
    public int getRange()
    {
        return _range;
    }
    
    public void prepare()
    {
        this._currentIndex = _beginIndex;
        ServletRenderingContext rc = ThinPageSession .getThinPageSession(pageContext).getRenderingContext();
        DataObject listDO = null;
        try
        {
            // The list reference is always evaluated as an expression, with no attribute-name
            // fallback. Any failure, including a wrong type, is swallowed and leaves the list
            // null, so the loop runs zero times.
            listDO = (DataObject)ExpressionEvaluatorManager.evaluate("_biList", this._biList, java.lang.Class.forName("java.lang.Object"), pageContext);         
            if (listDO != null)
            {
                // The data object must expose the items under the key "list" and the list's name
                // under the key "listName".
                _doList = (DataObjectList)listDO.selectValue(rc, "list");
                _listName = (String)listDO.selectValue(rc, "listName");
                startSpanElement(_listName);
            }
        }
        catch (Exception e)
        {    
            
        }
        // The pushed partial target is popped in doFinally under the same isPartialTarget check.
        PartialPageContext partialCtx = PartialPageUtils.getPartialPageContext(rc);
        // _listName stays null when the list could not be resolved, and that null is what
        // isPartialTarget receives.
        if (partialCtx != null && partialCtx.isPartialTarget(_listName))
        {                  
            partialCtx.pushRenderedPartialTarget(rc, _listName);
        }
    }

    public boolean hasNext()
    {
        if (_doList == null)
            return false;
        // Both the range and the list length bound the loop. With start 2, range 3 and length 4,
        // items 2 and 3 are visited and the loop stops at 4 because of the length. With length 10
        // it stops at index 5 because of the range.
        if (_currentIndex < _beginIndex+_range && _currentIndex < _doList.getLength())
          return true;
        else
          return false;
    }
    
    public Object next()
    {
        ThinPageSession tps = ThinPageSession.getThinPageSession(pageContext);
        tps.getRenderingContext();    
        // hasNext must have returned true first, because the list and the index are used here
        // without checks.
        DataObject dob = _doList.getItem(_currentIndex);
        tps.getRenderingContext().setCurrentDataObject(dob);
        _currentIndex++;
        pageContext.setAttribute(BI_CURRENT_LIST_DATA_OBJECT, dob, PageContext.PAGE_SCOPE);
        return dob;
    }
    
    public void doFinally()
    {
        if (_doList != null)
          endSpanElement();
        ServletRenderingContext rc = ThinPageSession .getThinPageSession(pageContext).getRenderingContext();
        PartialPageContext partialCtx = PartialPageUtils.getPartialPageContext(rc);
        if (partialCtx != null && partialCtx.isPartialTarget(_listName))
        {                  
            partialCtx.popRenderedPartialTarget(rc);
        }
        // These resets let a pooled instance start clean. _currentIndex is not reset here, because
        // prepare sets it again from _beginIndex.
        _listName = null;
        _biList = null;
        _beginIndex = 0;
        _range = DEFAULT_RANGE;
        _doList = null;
        if (pageContext != null)
          // no one else in the page should look up this tag but just in case take out the value
          pageContext.removeAttribute(BI_CURRENT_LIST_DATA_OBJECT, PageContext.PAGE_SCOPE); 
        if (rc != null)
          rc.setCurrentDataObject(null);
        super.doFinally();
    }
    
    private void startSpanElement(String listName)    
    {
    }
    
    private void endSpanElement()
    {
    }    
}
