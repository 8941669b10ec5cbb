/*
 * A JSP end tag that renders a navigator for a list data object. The tag's show-first, show-last,
 * render-when-empty and none-item settings are packed onto a RowLayoutBean.
 * ListNavigatorRenderer.getUINode then builds the node from that bean, the list, the rendering
 * context and the parent form name. BIJSPTagRenderer renders that node. When biList is not a
 * "${...}" expression or does not evaluate to a DataObject, nothing is rendered.
 */
package oracle.dss.addins.jspTags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.data.DataObject;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.laf.browser.list.ListComboRenderer;
import oracle.dss.thin.laf.browser.listNavigator.ListNavigatorRenderer;

import org.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;

public class ListNavigatorTag extends TagSupport
{
    private String m_biList;
    private boolean m_bShowGotoFirst = true;
    private boolean m_bShowGotoLast = true;
    private String m_strDesignTimeUINodeId;
    private boolean _bRenderWhenEmpty = true;

    /**
     * Same default as the combo tag. doEndTag always forwards it when a list is found.
     */
    private String _sShowNoneItem = "Auto";
    private String _noneItemText = null;

    public ListNavigatorTag()
    {
    }

    public  void setShowNoneItem(String showNoneItem)
    {
        _sShowNoneItem = showNoneItem;
    }
    public String getShowNoneItem()
    {
        return _sShowNoneItem;
    }
   public  void setNoneItemText(String strText)
   {
       _noneItemText = strText;
   }
	public String getNoneItemText()
    {
        return _noneItemText;
    }

	public void setRenderWhenEmpty(boolean rwe)
	{
		this._bRenderWhenEmpty = rwe;
	}
	public boolean isRenderWhenEmpty( )
	{
		return this._bRenderWhenEmpty;
	}

    public void _setDesignTimeUINodeId( String strId )
    {
       this.m_strDesignTimeUINodeId = strId;
    }


    public void setBiList(String biList)
    {
        this.m_biList = biList;
    }

    public String getBiList()
    {
        return this.m_biList;
    }

    public void setShowGotoFirst( boolean gotoFirst)
    {
        this.m_bShowGotoFirst = gotoFirst;
    }

    public boolean getShowGotoFirst()
    {
        return this.m_bShowGotoFirst;
    }


    public void setShowGotoLast( boolean gotoLast)
    {
        this.m_bShowGotoLast = gotoLast;
    }

    public boolean getShowGotoLast()
    {
        return this.m_bShowGotoLast;
    }

    /**
     * Only "${...}" values are evaluated. A plain name, a null reference or a result that is not a
     * DataObject all give null, which makes doEndTag render nothing.
     */
    private DataObject getList() throws Exception
    {
        Object result = null;
        if(getBiList() != null && getBiList().startsWith("${") && getBiList().endsWith("}"))
        {
            result = ExpressionEvaluatorManager.evaluate("biList", this.getBiList(), java.lang.Class.forName("java.lang.Object"), pageContext);
        }
        if( result instanceof DataObject  )
            return (DataObject)result;
        return null;
    }

    public int doEndTag() throws JspException
    {
        try
        {
            DataObject listDataObject = getList(); 
            // With no list, the tag writes nothing and simply returns EVAL_PAGE.
            if( listDataObject != null)
            {
                BIJSPTagRenderer bi = new BIJSPTagRenderer(this, this.getBiList());
                ServletRenderingContext rc =ThinPageSession.getThinPageSession(pageContext).getRenderingContext();
                String formName = CaboUtils.getParentFormName(ThinPageSession.getThinPageSession(pageContext).getRenderingContext());

									
                UINode uinode =  null;
	                // The RowLayoutBean serves as the carrier for the settings that getUINode
	                // reads. The none-item keys are the ones ListComboRenderer defines.
	                RowLayoutBean rowLayoutBean =  new RowLayoutBean();
	   			    rowLayoutBean.setAttributeValue( ListNavigatorRenderer.SHOW_FIRST, new Boolean(m_bShowGotoFirst ));
	  				rowLayoutBean.setAttributeValue( ListNavigatorRenderer.SHOW_LAST, new Boolean(m_bShowGotoLast ));
					// The render-when-empty key is built by name here, not taken from a renderer
					// constant.
					rowLayoutBean.setAttributeValue(AttributeKey.getAttributeKey("renderWhenEmpty"), new Boolean(_bRenderWhenEmpty));
	                rowLayoutBean.setAttributeValue(ListComboRenderer.SHOW_NONE_ITEM_ATTR, _sShowNoneItem);
	                if(this._noneItemText != null)
	                	rowLayoutBean.setAttributeValue(ListComboRenderer.NONE_ITEM_TEXT_ATTR, _noneItemText);
					uinode = ListNavigatorRenderer.getUINode(rowLayoutBean,listDataObject, rc, formName, this.getBiList(), true);

             // The design-time id is applied only when the built node is mutable and an id was
             // set.
             if( uinode instanceof MutableUINode && m_strDesignTimeUINodeId != null )
                ((MutableUINode)uinode).setID( m_strDesignTimeUINodeId );

			 // When render returns false, TagSupport's doEndTag is used, and it also yields
			 // EVAL_PAGE.
			 if( !bi.render(pageContext, uinode, null, null, formName))
				return super.doEndTag();
          }

        }
        catch (Exception e)
        {
            // Failures from evaluating the list, building the node or rendering are logged and
            // rethrown as a JspException with the full message.
            pageContext.getServletContext().log("", e);
            throw new JspException(TagRequestHandler.getFullMessage(e));
        }
        return EVAL_PAGE;
    }

    protected MutableUINode createUINode()
    {
        MutableUINode uiNode = null;
        return uiNode;
    }

}
