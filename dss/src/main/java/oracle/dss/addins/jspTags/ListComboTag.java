/*
 * A JSP end tag that builds a "listCombo" bean in the bibeans namespace from the tag's attributes
 * and renders it through BIJSPTagRenderer inside the enclosing form. The setters only store values
 * in fields. doEndTag reads them all in one pass, turning the list reference into an object, the
 * inline style into a Style and the booleans into Boolean values. It then looks up the parent form
 * name and renders. release resets only three of the fields, so the other settings stay on a
 * reused tag instance.
 */
package oracle.dss.addins.jspTags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.list.ThinList;
import oracle.dss.thin.laf.browser.list.ListComboRenderer;
import oracle.dss.thin.laf.browser.list.ListItemRenderer;

import org.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;

public class ListComboTag extends TagSupport
{

    /**
     * Holds either a "${...}" expression or the name of a page, request, session or application
     * attribute that holds the list.
     */
    private String _biList = null;
    private String _renderAs = "combo";
    private boolean _autoSubmit = true;


    /**
     * Defaults to "Auto". doEndTag always sends this value, even when the page never sets it.
     */
    private String _sShowNoneItem = "Auto";
    private String _noneItemText = null;
    private String _styleClass = null;
    private String _inlineStyle = null;

    private boolean _bRenderWhenEmpty = true;

    public ListComboTag()
    {

    }

      public void setRenderWhenEmpty(boolean rwe)
      {
          _bRenderWhenEmpty = rwe;
      }
      public  boolean isRenderWhenEmpty()
      {
          return _bRenderWhenEmpty;
      }


    public void setStyleClass(String styleClass)
    {
        _styleClass = styleClass;
    }


    public String getStyleClass()
    {
        return _styleClass;
    }


    public void setInlineStyle(String inlineStyle)
    {
        _inlineStyle = inlineStyle;
    }


    public String getInlineStyle()
    {
        return _inlineStyle;
    }

    public void _setDesignTimeUINodeId( String strId )
    {
       m_strDesignTimeUINodeId = strId;
    }

    private String m_strDesignTimeUINodeId; 
    
    public void setBiList(String biList)
    {
        this._biList = biList;
    }

    public String getBiList()
    {
        return this._biList;
    }

    public void setRenderAs(String renderAs)
    {
        _renderAs = renderAs;
    }

    public String getRenderAs()
    {
        return _renderAs;
    }

    public void setAutoSubmit(boolean autoSubmit)
    {
        this._autoSubmit = autoSubmit;
    }

    public boolean isAutoSubmit()
    {
        return _autoSubmit;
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

    /**
     * Only the list reference, the render mode and the auto-submit flag go back to their defaults
     * here. The style class, inline style, none-item settings, render-when-empty flag and
     * design-time id carry over to the next use of this instance.
     */
    public void release()
    {
        this._biList = null;
        this._renderAs = "combo";
        this._autoSubmit = true;
    }

    public int doEndTag() throws JspException
    {
        BaseWebBean lcBean = new BaseWebBean("http://xmlns.oracle.com/bibeans", "listCombo", null);
        try
        {
            if (this._biList != null)
            {
                Object biListObject;

                // A value such as "${myList}" is evaluated as an expression and may yield any
                // type. A value such as "myList" is found with findAttribute and cast to ThinList,
                // so an attribute of another type throws ClassCastException, which the catch below
                // turns into a JspException.
                if (_biList.startsWith("${") && _biList.endsWith("}"))
                {
                    biListObject = ExpressionEvaluatorManager.evaluate("_biList",
                             this._biList, java.lang.Class.forName("java.lang.Object"),
                            pageContext);

                }
                else
                    biListObject = (ThinList)pageContext.findAttribute(this._biList);
                // When no list reference was given, the bean gets no list attribute at all, rather
                // than a null one.
                lcBean.setAttributeValue(ListComboRenderer.BI_LIST_ATTR, biListObject);
            }

            lcBean.setAttributeValue(ListComboRenderer.RENDER_AS_ATTR, this._renderAs);
            lcBean.setAttributeValue(
              ListComboRenderer.AUTO_SUBMIT_ATTR, (new Boolean(this._autoSubmit)));

            if (_styleClass != null)
                lcBean.setAttributeValue(UIConstants.STYLE_CLASS_ATTR, _styleClass);


            if (_inlineStyle != null)
            {
                // The raw CSS text is parsed into a Style object, because the bean's inline-style
                // attribute holds a Style and not a string.
                Style styleBean = ListItemRenderer.getStyleBean(_inlineStyle);
                lcBean.setAttributeValue(UIConstants.INLINE_STYLE_ATTR, styleBean);
            }


            lcBean.setAttributeValue(ListComboRenderer.SHOW_NONE_ITEM_ATTR, _sShowNoneItem);
            if (_noneItemText != null)
                lcBean.setAttributeValue( ListComboRenderer.NONE_ITEM_TEXT_ATTR, _noneItemText);

            lcBean.setAttributeValue(ListComboRenderer.RENDER_WHEN_EMPTY_ATTR, new Boolean(_bRenderWhenEmpty));

            BIJSPTagRenderer bi = new BIJSPTagRenderer(this, _biList) ;
            // The parent form name comes from the rendering context of this page's ThinPageSession
            // and is passed to render, so the combo can be tied to that form.
            String formName = CaboUtils.getParentFormName(
                 ThinPageSession.getThinPageSession(pageContext).getRenderingContext());
            // The design-time id overrides the node's id only when one has been set.
            if( lcBean instanceof MutableUINode && m_strDesignTimeUINodeId != null )
               ((MutableUINode)lcBean).setID( m_strDesignTimeUINodeId );
            bi.render(pageContext, lcBean, null, null, formName);

        }
        catch (Exception e)
        {
            // The exception is logged with an empty message. It is then rethrown as a JspException
            // carrying the full message built by TagRequestHandler.
            pageContext.getServletContext().log("", e);
            throw new JspException(TagRequestHandler.getFullMessage(e));
        }

        return EVAL_PAGE;
    }

}
