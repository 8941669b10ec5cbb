/*
 * A JSP end tag that renders a single entry of a list as a "listItem" bean in the bibeans
 * namespace, shown as a link, image, check box or radio button. doEndTag resolves the list and
 * picks the entry by index or by id. It copies the style attributes, then adds the attributes that
 * only the chosen render mode uses, and renders through BIJSPTagRenderer into the parent form. Any
 * failure is logged and rethrown as a JspException. An outer catch passes every throwable up
 * unchanged through a generic rethrow helper.
 */
package oracle.dss.addins.jspTags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.thin.beans.BIConstants;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.list.ThinList;
import oracle.dss.thin.laf.browser.list.ListItemRenderer;

import org.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;

public class ListItemTag extends TagSupport
{
    private String _biList = null;
    /**
     * -1 is the sentinel for "no index given", which lets the item id be used instead.
     */
    private int _itemIndex = -1;
    private String _itemId = null;
    /**
     * Defaults to "link". Only "image" (exact case) and "checkBox" or "radioButton" (any case) add
     * mode-specific attributes.
     */
    private String _renderAs = "link";
    private boolean _autoSubmit = true;
    private String _imageSrc = null;
    /**
     * Defaults to "none" rather than null, so image mode always sends a label position unless the
     * page sets it to null.
     */
    private String _labelPosition = "none";
    private String _selectedStateImageInlineStyle = null;
    private String _imageInlineStyle = null;
    private String _selectedImageSrc = null;
    private String _styleClass = null;
    private String _selectedStateStyleClass = null;
    private String _inlineStyle = null;
    private String _selectedStateInlineStyle = null;

    public ListItemTag()
    {
    }

    public void setStyleClass(String styleClass)
    {
        _styleClass = styleClass;
    }

    public String getStyleClass()
    {
        return _styleClass;
    }

    public void setSelectedStateStyleClass(String selectedStateStyleClass)
    {
        _selectedStateStyleClass = selectedStateStyleClass;
    }

    public String getSelectedStateStyleClass()
    {
        return _selectedStateStyleClass;
    }

    public void setInlineStyle(String inlineStyle)
    {
        _inlineStyle = inlineStyle;
    }

    public String getInLineStyle()
    {
        return _inlineStyle;
    }

    public void setSelectedStateInlineStyle(String selectedStateInlineStyle)
    {
        _selectedStateInlineStyle = selectedStateInlineStyle;
    }

    public String getSelectedStateInlineStyle()
    {
        return _selectedStateInlineStyle;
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

    public void setSelectedStateImageInlineStyle(
        String selectedStateImageInlineStyle)
    {
        _selectedStateImageInlineStyle = selectedStateImageInlineStyle;
    }

    public String getSelectedStateImageInlineStyle()
    {
        return _selectedStateImageInlineStyle;
    }

    public void setImageInlineStyle(String imageInlineStyle)
    {
        _imageInlineStyle = imageInlineStyle;
    }

    public String getImageInlineStyle()
    {
        return _imageInlineStyle;
    }

    public void setRenderAs(String renderAs)
    {
        _renderAs = renderAs;
    }

    public String getRenderAs()
    {
        return _renderAs;
    }

    public void setItemIndex(int itemIndex)
    {
        this._itemIndex = itemIndex;
    }

    public int getItemIndex()
    {
        return _itemIndex;
    }

    public void setImageSource(String imageSource)
    {
        _imageSrc = imageSource;
    }

    public String getImageSource()
    {
        return _imageSrc;
    }

    public void setSelectedStateImageSource(String selectedStateImageSource)
    {
        _selectedImageSrc = selectedStateImageSource;
    }

    public String getSelectedStateImageSource()
    {
        return _selectedImageSrc;
    }

    public void setAutoSubmit(boolean autoSubmit)
    {
        this._autoSubmit = autoSubmit;
    }

    public boolean isAutoSubmit()
    {
        return _autoSubmit;
    }

    public void setImageLabelPosition(String imageLabelPosition)
    {
        _labelPosition = imageLabelPosition;
    }

    public String getImageLabelPosition()
    {
        return _labelPosition;
    }

    public void setItemId(String itemId)
    {
        this._itemId = itemId;
    }

    public String getItemId()
    {
        return _itemId;
    }

    /**
     * Resets the list, the index, the id, the render mode, the auto-submit flag, the image source
     * and the selected-state image style. The style classes, inline styles, image inline style,
     * selected image source, label position and design-time id keep their last values.
     */
    public void release()
    {
        this._biList = null;
        this._itemIndex = -1;
        this._itemId = null;
        this._renderAs = "link";
        this._autoSubmit = true;
        this._imageSrc = null;
        this._selectedStateImageInlineStyle = null;
    }

    public int doEndTag() throws JspException
    {
        try {
      BaseWebBean lcBean =
                new BaseWebBean("http://xmlns.oracle.com/bibeans", "listItem", null);
        if (this._biList != null)
            {
          Object biListObject;
              // "${...}" values are evaluated as expressions. Any other value is an attribute name
              // found across scopes and cast to ThinList.
              if (_biList.startsWith("${") && _biList.endsWith("}"))
              {
                  biListObject = ExpressionEvaluatorManager.evaluate("_biList",
                           this._biList, java.lang.Class.forName("java.lang.Object"),
                          pageContext);

              }
              else
                 biListObject = (ThinList)pageContext.findAttribute(this._biList);
                lcBean.setAttributeValue(ListItemRenderer.BI_LIST_ATTR, biListObject);

                // The index wins over the id. With index 5 and id "x", only ITEM_INDEX_ATTR = 5 is
                // set. Neither is set when no list reference was given.
                if(_itemIndex != -1)
                    lcBean.setAttributeValue(ListItemRenderer.ITEM_INDEX_ATTR,
                      new Integer(_itemIndex));
                else if (_itemId != null)
                    lcBean.setAttributeValue(ListItemRenderer.ITEM_ID_ATTR, _itemId);

            }

            lcBean.setAttributeValue(ListItemRenderer.RENDER_AS_ATTR,
                         this._renderAs);

            if (_styleClass != null)
                lcBean.setAttributeValue(UIConstants.STYLE_CLASS_ATTR,
                             _styleClass);

            if (_selectedStateStyleClass != null)
                lcBean.setAttributeValue(BIConstants.SELECTED_STATE_STYLE_CLASS_ATTR,
                             _selectedStateStyleClass);

            // The inline style is parsed into a Style object. The selected-state inline style
            // below is passed as the raw string.
            if (_inlineStyle != null)
            {
                Style styleBean = ListItemRenderer.getStyleBean(_inlineStyle);
                lcBean.setAttributeValue(UIConstants.INLINE_STYLE_ATTR,
                             styleBean);
            }

            if (_selectedStateInlineStyle != null)
                lcBean.setAttributeValue(BIConstants.STATEED_STATE_INLINE_STYLE_ATTR,
                             _selectedStateInlineStyle);

            // This comparison is case-sensitive, unlike the check-box and radio-button test below.
            // "Image" therefore falls into neither branch and gets no image attributes.
            if (_renderAs.equals("image"))
            {
                if (_imageSrc != null)
                    lcBean.setAttributeValue(ListItemRenderer.IMAGE_SRC_ATTR,
                                 _imageSrc);

                if (_labelPosition != null)
                    lcBean.setAttributeValue(ListItemRenderer.LABEL_POSITION_ATTR,
                                 _labelPosition);

                if (_selectedStateImageInlineStyle != null)
                    lcBean.setAttributeValue(ListItemRenderer.SELECTED_STATE_IMAGE_INLINE_STYLE_ATTR,
                                 _selectedStateImageInlineStyle);

                if (_imageInlineStyle != null)
                    lcBean.setAttributeValue(ListItemRenderer.IMAGE_INLINE_STYLE_ATTR,
                                 _imageInlineStyle);

                if (_selectedImageSrc != null)
                    lcBean.setAttributeValue(ListItemRenderer.SELECTED_IMAGE_SRC_ATTR,
                                 _selectedImageSrc);

            }
            else if (_renderAs.equalsIgnoreCase("checkBox") || _renderAs.equalsIgnoreCase("radioButton"))
            {
                // Auto-submit is sent only for check boxes and radio buttons. In link and image
                // modes the flag has no effect.
                lcBean.setAttributeValue(ListItemRenderer.AUTO_SUBMIT_ATTR,
                                 (new Boolean(_autoSubmit)));
            }

          BIJSPTagRenderer bi = new BIJSPTagRenderer(this, this.getBiList());
            if( lcBean instanceof MutableUINode && m_strDesignTimeUINodeId != null )
               ((MutableUINode)lcBean).setID( m_strDesignTimeUINodeId );
            // The form lookup and the render share one try block, so a failure in either is logged
            // and wrapped in a JspException with the full message.
            String formName = null;
            try
            {
                formName =
                        CaboUtils.getParentFormName(getJSPRenderContext());
                bi.render(pageContext, lcBean, null, null, formName);
            }
            catch(Exception e)
            {
                pageContext.getServletContext().log("", e);
                throw new JspException(TagRequestHandler.getFullMessage(e));
            }
        } catch (Throwable t) {
            // Every throwable, including the JspException built above, goes up unchanged through
            // rethrow instead of being wrapped a second time.
            Throwable localT = t;
            throw rethrow(localT);
        }
        return EVAL_PAGE;
    }

    /**
     * Returns null when the page has no ThinPageSession. That null is then passed as-is to
     * getParentFormName.
     */
    protected RenderingContext getJSPRenderContext()
    {
        ServletRenderingContext context = null;
        ThinPageSession thinPageSession =
                ThinPageSession.getThinPageSession(pageContext);
        if (thinPageSession != null)
            context = thinPageSession.getRenderingContext();
        return context;
    }

    // Rethrows any throwable unchecked, so it need not be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // With erasure the cast to T does nothing at runtime, so the original object is thrown.
        // The RuntimeException return type only lets callers write "throw rethrow(t)". The method
        // never returns normally.
        throw (T) thrown;
    }

}
