/*
 * Wraps a ListDataObject around a PresentationPathList so a page can bind to the list as a
 * DataObject. Every data call is forwarded to the wrapped object, and each method returns null if
 * that object is missing. The page context comes either from the constructor or later from
 * setPageContext. Before selectValue reads a value, it asks the list to update itself when the
 * list is a ThinList, so the value comes from current entries.
 */
package oracle.dss.addins.thin.beans;

import java.util.HashSet;
import java.util.Set;

import javax.servlet.jsp.PageContext;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.dss.addins.thin.common.JspDataObject;
import oracle.dss.addins.thin.common.ListDataObject;
import oracle.dss.thin.beans.list.ListConstants;
import oracle.dss.thin.beans.list.ThinList;

public class PresentationPathListDataObject implements DataObject, ListConstants, JspDataObject
{
    /**
     * The one delegate that holds the list and page context; every method below reads through it.
     */
    private ListDataObject m_listDataObject;
    
    public PresentationPathListDataObject(PresentationPathList list, PageContext pageContext)
    {      
        m_listDataObject = new ListDataObject(list, pageContext);        
    }

    /**
     * Builds the delegate without a page context; setPageContext can supply one later, before the
     * list is rendered.
     */
    public PresentationPathListDataObject(PresentationPathList list)
    {      
        m_listDataObject = new ListDataObject(list);        
    }

    /**
     * Passes the page context straight to the delegate, replacing any context given to the
     * constructor.
     */
    public void setPageContext(PageContext pageContext)
    {
        if (null != m_listDataObject)
        {
            m_listDataObject.setPageContext(pageContext);            
        }
    }
    
	public DataObjectList getDataObjectList(RenderingContext rc)
	{
	    DataObjectList result = null;
	    
	    if (null != m_listDataObject)
	    {
	        result = m_listDataObject.getDataObjectList(rc);
	    }

	    return result;
	}

    public Object selectValue(RenderingContext rc, Object context)
    {
        Object result = null;
        
        if (null != m_listDataObject)
        {
            // updateList(true) runs on every selectValue call, before the value is read, so the
            // value reflects the list as it is now; lists that are not a ThinList are read as they
            // stand.
            if ((null != m_listDataObject.getList()) && (m_listDataObject.getList() instanceof ThinList))
            {
               ((ThinList)m_listDataObject.getList()).updateList(true);
            }
            
            result = m_listDataObject.selectValue(rc, context);
        }

        return result;
    }
	
    public Object getTargetDataObject()
    {
        Object result = null;
        
        return result;
    }    
    
    /**
     * Each call builds a new set, so callers may change it without affecting later calls.
     */
    public Set getAdditionalKeys()
    {
        Set result = new HashSet();
        
        // These four key names line up with the getCount, getList, getListLabel and getListName
        // accessors below.
        result.add("count");       
        result.add("list");
        result.add("listLabel");
        result.add("listName");
        
        return result;
    }    

    public Object getCount()
    {
        Object result = null;
        
        if (null != m_listDataObject)
        {
            result = m_listDataObject.getCount();
        }

        return result;
    }
	  
    public Object getListName()
    {
        Object result = null;
        
        if (null != m_listDataObject)
        {
            result = m_listDataObject.getListName();
        }

        return result;
    }    
    
    public Object getListLabel()
    {
        Object result = null;
        
        if (null != m_listDataObject)
        {
            result = m_listDataObject.getListLabel();
        }

        return result;
    }    
    
    public Object getList()
    {
        Object result = null;
        
        if (null != m_listDataObject)
        {
            result = m_listDataObject.getList();
        }

        return result;
    }    

}
