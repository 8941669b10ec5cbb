/*
 * Implements a JSP tag that builds a button UI bean from its string attributes when the tag ends
 * and writes it into the page. createButton copies each attribute onto a new ButtonBean. Text,
 * name, id and the event handlers first pass through convertELExpression; href, target frame and
 * inline style do not. doEndTag then renders the bean. If the page session has a rendering
 * context, it renders through BIJSPTagRenderer with the enclosing form name. Otherwise it renders
 * straight into a new ServletRenderingContext. Setters only store values, and clearMemberVariables
 * sets every attribute field except the design-time id back to null.
 */
package oracle.dss.addins.jspTags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import oracle.cabo.style.Style;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.NodeUtils;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.beans.nav.ButtonBean;
import oracle.dss.addins.thin.common.Utils;
import oracle.dss.thin.beans.CaboUtils;

import org.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;

public class ButtonTag extends TagSupport
{
    public ButtonTag()
    {
    }

    public boolean preHandleEvent()
    {
        return false;
    }

    /**
     * A non-null id stored here replaces the id attribute on the button in doEndTag, after
     * createButton has already applied the id attribute.
     */
    public void _setDesignTimeUINodeId(java.lang.String id)
    {
        m_strDesignTimeUINodeId = id;
    }

    /**
     * The name property.
     */
    String m_name;
    /**
     * Resolved through convertELExpression in createButton before it becomes the button name.
     */
    public String getName() { return m_name;}
    public void setName(String name) { m_name = name;}

    /**
     * Returns the value of the given Expression Language expression. If the expression is not a valid 
     * Expression Language expression, it is simply returned without any change.
     * 
     * @param attributeName The name of the JSP attribute.
     * @param attributeValue The value of the JSP attribute.
     * @return The value of the attribute as resolved using the Expression Language or the attribute value if it is not an Expression Language expression.
     */
    public String convertELExpression(String attributeName, String attributeValue)
    {
   		String convertedValue = attributeValue;
        // The check uses the trimmed value, but the untrimmed value goes to the evaluator, so "
        // ${x} " is evaluated. "#{x}", plain text and null come back unchanged.
        if (attributeValue != null && attributeValue.trim().startsWith("${") && attributeValue.trim().endsWith("}")){
	        try{
	        	// Asks the standard tag library evaluator for a String, resolved against this
	        	// tag's pageContext. If evaluation fails with a JspException, the raw expression
	        	// text is returned instead.
	        	convertedValue =(String)ExpressionEvaluatorManager.evaluate(attributeName, attributeValue,Class.forName("java.lang.String"), this.pageContext);
			} catch(javax.servlet.jsp.JspException e)
			{
				convertedValue = attributeValue;
			}
			catch(java.lang.ClassNotFoundException e)
			{
				// The leading throw satisfies the compiler; rethrowUnchecked always throws, so
				// control never reaches the return.
				throw rethrowUnchecked(e);
			}
        }
        return convertedValue;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
    {
        // Generic casts are erased at run time, so the original checked exception passes out
        // unchanged and unwrapped, and callers need no throws clause.
        throw (T) thrown;
    }
    
    private ButtonBean createButton()
    {
        ButtonBean button = new ButtonBean();
        // The flag is stored under the attribute key "BIButtonalwaysRender" with the value
        // Boolean.TRUE, on every button this tag creates.
        button.setAttributeValue( AttributeKey.getAttributeKey("BIButtonalwaysRender"), Boolean.TRUE);
        button.setID(convertELExpression("id", getId()));
        button.setName(convertELExpression("name", getName()));
        button.setOnBlur(convertELExpression("onBlur", getOnBlur()));
        button.setOnClick(convertELExpression("onClick", getOnClick()));
        button.setOnDoubleClick(convertELExpression("onDoubleClick", getOnDoubleClick()));
        button.setOnKeyDown(convertELExpression("onKeyDown", getOnKeyDown()));
        button.setOnKeyPress(convertELExpression("onKeyPress", getOnKeyPress()));
        button.setOnFocus(convertELExpression("onFocus", getOnFocus()));
        button.setOnKeyUp(convertELExpression("onKeyUp", getOnKeyUp()));
        button.setOnMouseDown(convertELExpression("onMouseDown", getOnMouseDown()));
        button.setOnMouseMove(convertELExpression("onMouseMove", getOnMouseMove()));
        button.setOnMouseOut(convertELExpression("onMouseOut", getOnMouseOut()));
        button.setOnMouseOver(convertELExpression("onMouseOver", getOnMouseOver()));
        button.setOnMouseUp(convertELExpression("onMouseUp", getOnMouseUp()));
        // Target frame and href are copied verbatim, so an expression in them reaches the bean as
        // literal text.
        button.setTargetFrame(getTargetFrame());
        button.setDestination(getHref());
        // The text is resolved under the attribute name "Text", and one string then supplies both
        // the label and its access key.
        NodeUtils.setTextAndAccessKey(button, convertELExpression("Text", getText()));
     
        // The inline style string is converted to a Style bean; a null result leaves the bean's
        // own style untouched.
        Style style = Utils.getStyleBean(getInlineStyle());
        if (style != null)
          button.setInlineStyle(style);
          
        return button;
    }

    /**
     * Any failure while building or rendering is logged to the servlet context and rethrown as a
     * JspException carrying the full message.
     */
    public int doEndTag() throws JspException
    {
        try
        {
            ButtonBean button = createButton();

            BIJSPTagRenderer renderer = new BIJSPTagRenderer(this, getId());
            ThinPageSession pageSession = ThinPageSession.getThinPageSession(pageContext);

            // This override runs after createButton, so the design-time id wins over the id
            // attribute.
            if(button instanceof MutableUINode && m_strDesignTimeUINodeId != null )
            {
                 ((MutableUINode)button).setID(m_strDesignTimeUINodeId);
            }
           
            // With a page-session rendering context, the button is drawn through the BI renderer
            // together with its parent form name. Without one, it is rendered directly on a
            // context made from the current pageContext.
            if (pageSession.getRenderingContext() != null)
            {
               String formName = CaboUtils.getParentFormName(pageSession.getRenderingContext());
               renderer.render(pageContext, button, null, null, formName);
            }
            else
            {
               button.render(new ServletRenderingContext(pageContext));
            }
         
            // EVAL_PAGE lets the rest of the JSP continue after the button.
            return EVAL_PAGE;
        }
        catch (Exception e)
        {
            pageContext.getServletContext().log("", e);
            throw new JspException(TagRequestHandler.getFullMessage(e));
        }
    }

    public String getHref()
    {
        return m_href;
    }

    public void setHref(String newHref)
    {
        m_href = newHref;
    }

    public String getOnFocus()
    {
        return m_onFocus;
    }

    public void setOnFocus(String newOnFocus)
    {
        m_onFocus = newOnFocus;
    }

    public String getOnBlur()
    {
        return m_onBlur;
    }

    public void setOnBlur(String newOnBlur)
    {
        m_onBlur = newOnBlur;
    }

    public String getOnClick()
    {
        return m_onClick;
    }

    public void setOnClick(String newOnClick)
    {
        m_onClick = newOnClick;
    }

    public String getOnDoubleClick()
    {
        return m_onDblClick;
    }

    public void setOnDoubleClick(String newOnDblClick)
    {
        m_onDblClick = newOnDblClick;
    }

    public String getOnMouseDown()
    {
        return m_onMouseDown;
    }

    public void setOnMouseDown(String newOnMouseDown)
    {
        m_onMouseDown = newOnMouseDown;
    }

    public String getOnMouseUp()
    {
        return m_onMouseUp;
    }

    public void setOnMouseUp(String newOnMouseUp)
    {
        m_onMouseUp = newOnMouseUp;
    }

    public String getOnMouseOver()
    {
        return m_onMouseOver;
    }

    public void setOnMouseOver(String newOnMouseOver)
    {
        m_onMouseOver = newOnMouseOver;
    }

    public String getOnMouseOut()
    {
        return m_onMouseOut;
    }

    public void setOnMouseOut(String newOnMouseOut)
    {
        m_onMouseOut = newOnMouseOut;
    }

    public void setOnMouseMove(String newOnMouseMove)
    {
        m_onMouseMove = newOnMouseMove;
    }

    public String getOnMouseMove()
    {
        return m_onMouseMove;
    }

    public String getOnKeyPress()
    {
        return m_onKeyPress;
    }

    public void setOnKeyPress(String newOnKeyPress)
    {
        m_onKeyPress = newOnKeyPress;
    }

    public String getOnKeyDown()
    {
        return m_onKeyDown;
    }

    public void setOnKeyDown(String newOnKeyDown)
    {
        m_onKeyDown = newOnKeyDown;
    }

    public String getOnKeyUp()
    {
        return m_onKeyUp;
    }

    public void setOnKeyUp(String newOnKeyUp)
    {
        m_onKeyUp = newOnKeyUp;
    }

    public String getTargetFrame()
    {
        return m_target;
    }

    public void setTargetFrame(String newTarget)
    {
        m_target = newTarget;
    }

    public String getText()
    {
        return m_text;
    }

    public void setText(String newText)
    {
        m_text = newText;
    }

    public String getInlineStyle()
    {
        return m_inlineStyle;
    }

    public void setInlineStyle(String newInlineStyle)
    {
        m_inlineStyle = newInlineStyle;
    }

    /**
     * m_strDesignTimeUINodeId is not touched here, so it keeps its value across a reset.
     */
    public void clearMemberVariables()
    {
        m_name = null;
        m_href = null;
        m_onFocus = null;
        m_onBlur = null;
        m_onClick = null;
        m_onDblClick = null;
        m_onMouseDown = null;
        m_onMouseUp = null;
        m_onMouseOver = null;
        m_onMouseOut = null;
        m_onMouseMove = null;
        m_onKeyPress = null;
        m_onKeyDown = null;
        m_onKeyUp = null;
        m_target = null;
        m_text = null;
        m_inlineStyle = null;
    }
    
    /**
     * The attribute fields are package-private and null until their setters run.
     */
    String m_href;
    String m_onFocus;
    String m_onBlur;
    String m_onClick;
    String m_onDblClick;
    String m_onMouseDown;
    String m_onMouseUp;
    String m_onMouseOver;
    String m_onMouseOut;
    String m_onMouseMove;
    String m_onKeyPress;
    String m_onKeyDown;
    String m_onKeyUp;
    String m_target;
    String m_text;
    String m_strDesignTimeUINodeId;
    String m_inlineStyle;
}
