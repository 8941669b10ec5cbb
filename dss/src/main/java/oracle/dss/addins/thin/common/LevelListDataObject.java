package oracle.dss.addins.thin.common;

import java.util.ArrayList;

import javax.servlet.jsp.PageContext;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObjectList;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.dimensionList.CascadingDimensionList;
import oracle.dss.thin.beans.dimensionList.LevelListModel;
import oracle.dss.thin.beans.list.ThinListInfo;

/**
 * Supplies the item list and the apply and onchange JavaScript for one LevelListModel.
 */
public class LevelListDataObject extends ListDataObject 
{

    //Rendering context given by a custom renderer; used to build the
    //JavaScript for the onchange and apply actions when no rendering
    //context is available from the super class (JSP usage).
    RenderingContext _renderContext;
    
    //JSP tag constructor
    public LevelListDataObject(LevelListModel ll, PageContext pc)
    {
        super(ll, pc);
    }
    public void setRenderingContext(RenderingContext rc) {
        _renderContext = rc;
    }
    
    protected RenderingContext getRenderingContext() {
        // In JSP use the inherited context can be null. The context set by the custom renderer is
        // then used, and it can be null too.
        RenderingContext ctx = super.getRenderingContext();
        //ctx might not be set in ListDataObject from the super.getRenderingContext() call
        //which is in a call chain that is called by the tag handler
        //so get it elsewhere for JSP usage...
        if(ctx == null) {
            //in the JSP scenario we were given a rendering context from our custom renderer
            //to use in getting our JavaScript action so if one from the super class hierarchy
            //isnt found then default to the RC that we were given.
            ctx = _renderContext;
        }
        return ctx;
    }
    //UIX constructor
    public LevelListDataObject( LevelListModel ll )
    {
        super(ll);
    }

    public DataObjectList getDataObjectList( RenderingContext context )
    {
        LevelListModel list = (LevelListModel)m_list;
        // The cached list is rebuilt when none exists or the model is not initialized. Otherwise
        // the same list is returned.
        if ( (m_vectorList == null) || !(list.isInitialized() ) )
        {
            try {
                // A failed initialize is only printed, and the list is still built from whatever
                // getArrayList returns.
                list.initialize();
            }
            catch(Exception e) {
                e.printStackTrace();
            }
            
            m_vectorList = new DataObjectVectorList();
            try 
            { 
                ArrayList tli = m_list.getArrayList();
                if ( tli != null )
                {
                    for ( int i = 0; i < tli.size(); i++ )
                    {
                        ThinListInfo item = (ThinListInfo)tli.get(i);
                        // The index is stored on the item so its JavaScript can refer to its
                        // position.
                        item.setIndex(i); 
                        // With a page context, each item is wrapped so the page context stays
                        // reachable from the item.
                        if(m_pageContext != null) {
                            //wrap the itemdataobject with another dataobject in order to access pageContext.
                            LevelListItemDataObject liteminfo = new LevelListItemDataObject(list,item);
                            BaseJspDataObject pcDataObject = new BaseJspDataObject(liteminfo, m_pageContext);
                            m_vectorList.add( pcDataObject );
                        }
                        else
                        {
                            LevelListItemDataObject liteminfo = new LevelListItemDataObject(list,item);
                            m_vectorList.add( liteminfo );
                        }
                    }
                }
            }
            catch (Exception ex ) 
            {
                ex.printStackTrace();
                DataObjectList partial = m_vectorList;
                m_vectorList = null;
                return partial;
            }
        }

        // If building throws, the items added before the failure are returned and the list is
        // rebuilt on the next call.
        return m_vectorList;
    }


    public Object selectValue(RenderingContext context, Object value)  
    {
        String val = (String)value;
        CascadingDimensionList ld = ((LevelListModel)m_list).getParent();
        if (val.equals("applyReplace")) {
            // "applyReplace" and "applyOnChange" fall back to getRenderingContext when no
            // context is given.
            if(context == null) {
                context = getRenderingContext();
            }
            return ld.getLevelSubmitListJavaScript(context, (LevelListModel)m_list, CaboUtils.getParentFormName(context));
        }
        if (val.equals("applyOnChange")) {
            if(context == null) {
                context = getRenderingContext();
            }
            return ld.getLevelOnChangeJavaScript(context, (LevelListModel)m_list, CaboUtils.getParentFormName(context));
        }
        if (val.equals("renderListId")) {
            // Level lists always report false for renderListId.
            return new Boolean(false);
        }
        return super.selectValue(context, value);
    }
    
    public Object getRenderListId() {
        return selectValue(getRenderingContext(), "renderListId");
    }
}
