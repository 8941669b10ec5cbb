/*
 * Adapts a list model to the Cabo data-binding layer: selectValue maps string keys to values such
 * as indices, item lists and JavaScript snippets that navigate, refresh or submit the list. The
 * item list is built lazily by getDataObjectList and cached in m_vectorList. When the model is a
 * ThinList this object registers as its listener, and a ListContentChangedEvent clears the cache
 * so the next lookup rebuilds it. With a PageContext each item is wrapped in a BaseJspDataObject,
 * and setPageContext pushes a new context into wrappers already built. The getX methods each call
 * selectValue with the rendering context taken from the page session.
 */
package oracle.dss.addins.thin.common;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.jsp.PageContext;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.dss.addins.jspTags.ThinPageSession;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.list.ListConstants;
import oracle.dss.thin.beans.list.ListContentChangedEvent;
import oracle.dss.thin.beans.list.ListModel;
import oracle.dss.thin.beans.list.ThinList;
import oracle.dss.thin.beans.list.ThinListEvent;
import oracle.dss.thin.beans.list.ThinListInfo;
import oracle.dss.thin.beans.list.ThinListListener;

public class   ListDataObject  implements   DataObject,
                                            ListConstants ,
                                            ThinListListener,
                                            JspDataObject
{

   
	
   /**
    * Registering as a listener is what lets content changes reach refreshList; for models that are
    * not ThinList the cached items are never invalidated.
    */
   public  ListDataObject(ListModel listBean, PageContext pContext)
   {
       m_pageContext = pContext;
       m_list = listBean;
       if(m_list instanceof ThinList)
       {
           ((ThinList)m_list).addListListener(this);
       }
   }
   
   //Does not depend on PageContext.
   //Can be used for non-JSP purpose.
   public ListDataObject(ListModel listBean)
   {
       m_list = listBean;
       if(m_list instanceof ThinList)
       {
           ((ThinList)m_list).addListListener(this);
       }
   }
   
   
   /**
    * Only items that are JspDataObject get the new context; items cached earlier without a
    * PageContext stay unwrapped until refreshList clears the cache. With nothing cached, only the
    * field changes and the next build uses it.
    */
   public void setPageContext(PageContext pageContext)
   {
       m_pageContext = pageContext;
       if(m_vectorList == null)
       	  return;

       for(int i=0; i< m_vectorList.size();i++)
       {
           DataObject dataO = (DataObject)m_vectorList.get(i);
           if(dataO instanceof JspDataObject)
               ((JspDataObject)dataO).setPageContext(pageContext);
       }
   }
 
   /**
    * Returns null when there is no page context or no ThinPageSession for it.
    */
   protected RenderingContext getRenderingContext()
   {
       
       RenderingContext context = null;
       if(m_pageContext != null)
       {
            ThinPageSession pageSession = ThinPageSession.getThinPageSession(m_pageContext);
            if(pageSession != null)
                context = pageSession.getRenderingContext();
       }
       return context;
   }
   
   void refreshList()
   {
        //clean up the data object list; it is rebuilt the next time
        //it is referenced.
        m_vectorList = null;
   }
   
   /**
    * goIndex is a 1-based item position: gotoFirst passes 1 and, with 5 items, gotoLast passes 5.
    * A null context is replaced by the page session's one.
    */
   private String getListItemJavaScript(RenderingContext context, String parentFormName, int goIndex)
   {
   		RenderingContext rCntxt = context;
   		if(rCntxt == null)
   			rCntxt = getRenderingContext();
   		return ThinList.getListItemJavaScript(rCntxt,m_list, parentFormName, goIndex, false);
   }
   
   /**
    * Only content changes drop the cache; any other list event is ignored here.
    */
   public void handleThinListEvent(ThinListEvent thinListEvent)
   {
   		
   		Object eventObject = thinListEvent;
        
        if(eventObject instanceof ListContentChangedEvent)
        {
            refreshList();
        }
   }
   
   
   /**
    * The context argument plays no part in building. The list is assigned before it is filled, so
    * an exception partway leaves the items built so far cached until the next refreshList.
    */
   public DataObjectList getDataObjectList(RenderingContext context)
   {
       if(m_vectorList == null)
       {
            m_vectorList = new DataObjectVectorList();
        
	        //build the list
	        try
	        {
            	ArrayList listItems = m_list.getArrayList();

	            if(listItems != null)
	            {
	            	BaseJspDataObject bjdo; 
	
	                //build array of  data objects
	                ListItemDataObject listItemDO;
	                for(int i = 0; i < listItems.size();i++)
	                {
	                    ThinListInfo tli = (ThinListInfo)listItems.get(i);
	                    // The index must be set before the item data object is built, because its
	                    // constructor copies the index at that moment; this also writes the
	                    // position into the model's own ThinListInfo.
	                    tli.setIndex(i);
	                    if(m_pageContext != null)
	                    {
							listItemDO = new ListItemDataObject(m_list, tli);
 							bjdo= new BaseJspDataObject(listItemDO, m_pageContext);
	                        m_vectorList.add(bjdo);
	                    }
	                    else
	                    {
	                        listItemDO = new ListItemDataObject(m_list, tli);
	                        m_vectorList.add(listItemDO);
	                    }
	                }
	            }
	        }
	        catch(Exception ex)
	        {
                ex.printStackTrace();
	        }
        
	    }
	    
	    return m_vectorList;
   }

   
   /**
    * Built fresh on every call and never cached. Each selected item's index is set to its position
    * within the full list. Exceptions are swallowed and the items built
    * so far are returned.
    */
   public DataObjectList getSelectedDataObjectList(RenderingContext context)
   {
       DataObjectVectorList  dovList = new DataObjectVectorList();
       
       
       try
       {
           List selItems = m_list.getSelectedItems();
           ArrayList allItems = m_list.getArrayList();
           if(selItems != null)
           {
               BaseJspDataObject bjdo; 

               //build array of  data objects
               ListItemDataObject listItemDO;
               for(int i = 0; i < selItems.size();i++)
               {
                   ThinListInfo tli = (ThinListInfo)selItems.get(i);
                   // indexOf matches by equals. If selected items sit at positions 2 and 5 of the
                   // full list they get indices 2 and 5; if the full list is null they fall back
                   // to 0 and 1.
                   int fullIndex = (allItems != null) ? allItems.indexOf(tli) : -1;
                   tli.setIndex(fullIndex >= 0 ? fullIndex : i);
                   if(m_pageContext != null)
                   {
                       listItemDO = new ListItemDataObject(m_list, tli);
					   bjdo= new BaseJspDataObject(listItemDO, m_pageContext);
                       dovList.add(bjdo);
                   }
                   else
                   {
                       listItemDO = new ListItemDataObject(m_list, tli);
                       dovList.add(listItemDO);
                   }
               }
           }
       }
       catch(Exception ex)
       {
       }
       
       return dovList;
   }

   
   /**
    * A non-String key or an unrecognised key yields null. listSZ is computed for every key, so any
    * lookup builds and caches the item list.
    */
   public Object selectValue(RenderingContext context, Object key)
   {
		
       if(key instanceof String)
       {
            String ketStr = (String)key;
            
            // currentIndex is 0-based: with 5 items the last one is 4, which is why gotoNext
            // passes currentIndex + 2 and gotoLast passes listSZ.
            int currentIndex = m_list.getCurrentIndex();
            
            //used for gotoFirst,gotoLast, gotoNext, gotoPrevious
            int listSZ = getDataObjectList(context).getLength();
            
            if(ketStr.equals("selectedIndex"))
            {
                return new Integer(currentIndex);
            }
            else if(ketStr.equals("initialSelectedIndex"))
            {
                int initIndex = -1;
                if(m_list instanceof ThinList)
                  initIndex = ((ThinList)m_list).getInitialSelectedIndex();
                return new Integer(initIndex);
            }
            else if(ketStr.equals("list"))
            {
                return getDataObjectList(context);
            }
            else if(ketStr.equals("gotoFirst"))
            {
                return getListItemJavaScript(context,CaboUtils.getParentFormName(context),1);
            }
            else if(ketStr.equals("selectedList"))
            {
                return getSelectedDataObjectList(context);
            }
            else if(ketStr.equals("gotoLast"))
            {
                return getListItemJavaScript(context,CaboUtils.getParentFormName(context),listSZ);
            }
            else if(ketStr.equals("gotoNext"))
            {
                String retJavaScriptCode = null;
                
                // Returns null when there is no further item; with 5 items and current index 4, no
                // script is built. The next item's 1-based position is the current index + 2.
                if(currentIndex < (listSZ-1))
                    retJavaScriptCode = getListItemJavaScript(context,CaboUtils.getParentFormName(context),currentIndex+2);
                
                return retJavaScriptCode;
            }
            else if(ketStr.equals("gotoPrevious"))
            {
                String retJavaScriptCode = null;
                
                // Null when the current item is the first or none is current; the previous item's
                // 1-based position is the current index.
                if(currentIndex > 0)
                     retJavaScriptCode = getListItemJavaScript(context,CaboUtils.getParentFormName(context),currentIndex);
                
                return retJavaScriptCode;
            }
            else if(ketStr.equals("refresh"))
            {
                // Unlike the apply keys, refresh passes the caller's context as given, with no
                // page-session fallback.
                return ThinList.getRefreshListJavaScript(context,m_list, CaboUtils.getParentFormName(context));
            }
            else if(ketStr.equals("applyReplace"))
            {
            	Object cmdObj= null;
                // The null context is filled in before the parent form name is looked up from it.
                // The four apply keys differ only in the action string they pass.
                if(context == null)
                    context = getRenderingContext();
                return ThinList.getSubmitListJavaScript(context,m_list,CaboUtils.getParentFormName(context), "replaceAction");
            }
            else if(ketStr.equals("applyAdd"))
            {
            	Object cmdObj= null;
                if(context == null)
                    context = getRenderingContext();
                return ThinList.getSubmitListJavaScript(context, m_list,CaboUtils.getParentFormName(context), "addAction");
            }
            else if(ketStr.equals("applyRemove"))
            {
            	Object cmdObj= null;
                if(context == null)
                    context = getRenderingContext();
                return ThinList.getSubmitListJavaScript(context, m_list,CaboUtils.getParentFormName(context), "removeAction");
            }
            else if(ketStr.equals("applyKeep"))
            {
            	Object cmdObj= null;
                if(context == null)
                    context = getRenderingContext();
                return ThinList.getSubmitListJavaScript(context,m_list, CaboUtils.getParentFormName(context), "keepAction");
            }
            else if(ketStr.equals("count"))
            {
                return new Integer(listSZ);
            }
            else if(ketStr.equals("selected"))
            {
                // The bounds check covers -1, meaning no current item, and an index past the end
                // of the cached list.
                if(currentIndex < 0 || currentIndex >= listSZ)
                    return null;
                    
                return getDataObjectList(context).getItem(currentIndex);
            }
            else if(ketStr.equals("listName"))
            {
                return m_list.getThinBeanName();
            }
            else if(ketStr.equals("listLabel"))
            {
                return m_list.getListLabel();
            }
            else if(ketStr.equals("listThinBean"))
            {
                return m_list;
            }
            else if(ketStr.equals("selectedCount"))
            {
                return new Integer(m_list.getSelectCount());
            }
            else if(ketStr.equals("applyOnChange"))
            {
                return ThinList.getOnChangeJavaScript(context, m_list);
            }
            	
            else if(ketStr.equals("renderListId"))
            {
            	// Always true, whatever the list state.
            	return new Boolean(true);
            }                
            else if(ketStr.equals("noneItemText"))
            {
            	return m_list.getNoneItemText();
            }
            
            

       }
           
       return null;
   }
   
   /**
    * Bean-style accessors; each resolves its value through selectValue under the matching key.
    */
   public Object getGotoFirst()
   {
       return selectValue( getRenderingContext(), "gotoFirst");
   }
   
   public Object getGotoNext()
   {
       
       return selectValue( getRenderingContext(), "gotoNext");
   }
   
   public Object getGotoPrevious()
   {
       return selectValue( getRenderingContext(), "gotoPrevious");
   }
   
   public Object getGotoLast()
   {
       
       return selectValue( getRenderingContext(), "gotoLast");
   }
   
   public Object getCount()
   {
       
       return selectValue( getRenderingContext(), "count");
   }
   
   public Object getSelected()
   {
       
       return selectValue( getRenderingContext(), "selected");
   }
   
   public Object getSelectedIndex()
   {
       
       return selectValue( getRenderingContext(), "selectedIndex");
   }
   
   public Object getListName()
   {
       
       return selectValue( getRenderingContext(), "listName");
   }
   
   public Object getListLabel()
   {
       
       return selectValue( getRenderingContext(), "listLabel");
   }
   
   public Object getList()
   {
       
       return selectValue( getRenderingContext(), "list");
   }
   
   public Object getSelectedCount()
   {
       
       return selectValue( getRenderingContext(), "selectedCount");
   }
   
   public Object getSelectedList()
   {
       
       return selectValue( getRenderingContext(), "selectedList");
   }
   
   public Object getRefresh()
   {
       
       return selectValue( getRenderingContext(), "refresh");
   }

   public Object getApplyKeep()
   {
       
       return selectValue( getRenderingContext(), "applyKeep");
   }

   public Object getApplyReplace()
   {
       
       return selectValue( getRenderingContext(), "applyReplace");
   }

   public Object getApplyAdd()
   {
       
       return selectValue( getRenderingContext(), "applyAdd");
   }

   public Object getApplyRemove()
   {
       
       return selectValue( getRenderingContext(), "applyRemove");
   }

   /*for no item selected option*/
   public Object getNoneItemText()
   {
       return selectValue( getRenderingContext(), "noneItemText");
   }


    protected PageContext m_pageContext;
    protected ListModel m_list;
   
    /**
     * Null means the item list has not been built since the last refresh.
     */
    protected DataObjectVectorList m_vectorList;
    
}
