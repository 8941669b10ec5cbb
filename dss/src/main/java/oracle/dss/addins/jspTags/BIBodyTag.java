/*
 * Writes a page body element in two halves through a PseudoBodyBean: doStartTag renders the
 * opening part, then the tag body is included, then doEndTag renders the closing part. Both halves
 * use the rendering context held by ThinPageSession. When the session holds none, doStartTag
 * builds one from the page context and keeps it so doEndTag can use it. Attribute values set
 * through the setters are copied onto the bean, and event handlers written as ${...} are evaluated
 * as EL first. After a successful doEndTag every attribute field is reset to null so the next use
 * starts empty.
 */
package oracle.dss.addins.jspTags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import oracle.cabo.style.Style;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.beans.StyleSheetBean;
import oracle.dss.addins.thin.common.Utils;
import oracle.dss.thin.beans.util.PseudoBodyBean;

import org.apache.taglibs.standard.lang.support.ExpressionEvaluatorManager;

public class  BIBodyTag extends TagSupport 
{  
	protected String m_id;
	protected String m_inlineStyle;
	protected String m_styleClass;
  protected String m_onClick;
  protected String m_onDoubleClick;
  protected String m_onMouseDown;
  protected String m_onMouseUp;
  protected String m_onMouseOver;
  protected String m_onMouseMove;
  protected String m_onMouseOut;
  protected String m_onKeyPress;
  protected String m_onKeyDown;
  protected String m_onKeyUp;
  /**
   * Context built by doStartTag when the page session has none; doEndTag falls back to it so both
   * halves go to the same output, then sets it back to null.
   */
  private ServletRenderingContext m_localRctx;

   
	public BIBodyTag()
	{
	}


	/**
	 * Returns EVAL_BODY_INCLUDE so the container writes the tag body between the opening part
	 * rendered here and the closing part rendered by doEndTag.
	 */
	public int doStartTag() throws JspException
	{
    try {
      ThinPageSession tps = ThinPageSession.getThinPageSession(pageContext);
      ServletRenderingContext rctx = tps.getRenderingContext();
      
      if(null == rctx)
      {
        rctx = new ServletRenderingContext(pageContext);
        m_localRctx = rctx;
        
        if ( rctx == null )
        {
          return EVAL_BODY_INCLUDE;
        }
      }
      // Called only for its effect on the page session; the partial page context it returns is not
      // used here.
      tps.createOrGetPPContext(rctx);
      // The style sheet is rendered at most once per page session; the flag is set only after
      // render returns, so a failed render leaves it false.
      if(!tps.isStyleBeanRendered())
      {
        StyleSheetBean.sharedInstance().render(rctx);
        tps.setStyleBeanRendered(true);
      }
      
      PseudoBodyBean pb = new PseudoBodyBean();
      
      if(getId() != null)
        pb.setID(getId());
      
      if(getInlineStyle() != null) {
        // A null result from Utils.getStyleBean leaves the bean with no inline style, and no error
        // is raised.
        Style style = Utils.getStyleBean(getInlineStyle());
        
        if(style != null) {
          pb.setInlineStyle(style);
        }
      }
      
      if(getStyleClass() != null)
        pb.setStyleClass(getStyleClass());
      
      // Each handler is copied only when set, so unset attributes leave the bean with its own
      // default.
      if(getOnClick() != null)
        pb.setOnClick(_evaluateElExpressionIfNeeded("onClick",getOnClick()));
	    if(getOnDoubleClick() != null) 
        pb.setOnDoubleClick(_evaluateElExpressionIfNeeded("onDoubleClick",getOnDoubleClick()));
	    if(getOnMouseDown() != null) 
        pb.setOnMouseDown(_evaluateElExpressionIfNeeded("onMouseDown",getOnMouseDown()));
	    if(getOnMouseUp() != null) 
        pb.setOnMouseUp(_evaluateElExpressionIfNeeded("onMouseUp",getOnMouseUp()));
	    if(getOnMouseOver() != null) 
        pb.setOnMouseOver(_evaluateElExpressionIfNeeded("onMouseOver",getOnMouseOver()));
	    if(getOnMouseMove() != null) 
        pb.setOnMouseMove(_evaluateElExpressionIfNeeded("onMouseMove",getOnMouseMove()));
	    if(getOnMouseOut() != null) 
        pb.setOnMouseOut(_evaluateElExpressionIfNeeded("onMouseOut",getOnMouseOut()));
	    if(getOnKeyPress() != null) 
        pb.setOnKeyPress(_evaluateElExpressionIfNeeded("onKeyPress",getOnKeyPress()));
	    if(getOnKeyDown() != null) 
        pb.setOnKeyDown(_evaluateElExpressionIfNeeded("onKeyDown",getOnKeyDown()));
	    if(getOnKeyUp() != null) 
        pb.setOnKeyUp(_evaluateElExpressionIfNeeded("onKeyUp",getOnKeyUp()));
	    if(getOnLoad() != null) 
        pb.setOnLoad(_evaluateElExpressionIfNeeded("onLoad",getOnLoad()));
	    if(getOnUnload() != null) 
        pb.setOnUnload(_evaluateElExpressionIfNeeded("onUnload",getOnUnload()));

      //render only the opening part of the body; doEndTag renders the closing part
      pb.setAttributeValue(PseudoBodyBean.START_BODY_ATTR, Boolean.TRUE);
      pb.setAttributeValue(PseudoBodyBean.END_BODY_ATTR, Boolean.FALSE);
      
      pb.render(rctx);
    }
    catch (Throwable th) {
      // Any Throwable, Errors included, is logged to the servlet context and rethrown as a
      // JspException carrying the text from TagRequestHandler.getFullMessage.
      pageContext.getServletContext().log("", th);
       throw new javax.servlet.jsp.JspException(TagRequestHandler.getFullMessage(th));
    }

    return EVAL_BODY_INCLUDE;
	}
  
	public int doEndTag() throws JspException
	{
    try 
    {
      ThinPageSession tps = ThinPageSession.getThinPageSession(pageContext);
      ServletRenderingContext rctx = tps.getRenderingContext();
      // Uses the context doStartTag built from this page when the page session holds none.
      if(null == rctx)
        rctx = m_localRctx;
      // With neither a session context nor a local one, returns without rendering and without
      // clearing the attribute fields.
      if(null == rctx)
      {
        return EVAL_PAGE;
      }
      PseudoBodyBean pb = new PseudoBodyBean();

      //render only the closing part of the body
      pb.setAttributeValue(PseudoBodyBean.START_BODY_ATTR, Boolean.FALSE);
      pb.setAttributeValue(PseudoBodyBean.END_BODY_ATTR, Boolean.TRUE);
      
      pb.render(rctx);
      // Clearing here means values set for this use cannot carry over if the container reuses this
      // tag instance.
      clearMemberVariables();
      m_localRctx = null;
    }
    catch (Throwable th) {
      pageContext.getServletContext().log("", th);
			throw new javax.servlet.jsp.JspException(TagRequestHandler.getFullMessage(th));
    }
    
		return EVAL_PAGE;
	}
  
  public String getId() {
		return m_id;
	}
  
  public void setId(java.lang.String newId) {
		this.m_id = newId;
	}
  
	public String getInlineStyle() {
		return m_inlineStyle;
	}
  
	public void setInlineStyle(java.lang.String newInlineStyle) {
		this.m_inlineStyle = newInlineStyle;
	}
  
	public String getStyleClass() {
		return m_styleClass;
	}
  
	public void setStyleClass(java.lang.String newStyleClass) {
		this.m_styleClass = newStyleClass;
	}
  
	public String getOnClick() {
		return m_onClick;
	}
  
	public void setOnClick(java.lang.String newOnClick) {
		this.m_onClick = newOnClick;
	}
	
  public String getOnDoubleClick() {
		return m_onDoubleClick;
	}
  
	public void setOnDoubleClick(java.lang.String newOnDoubleClick) {
		this.m_onDoubleClick = newOnDoubleClick;
	}

	public String getOnMouseDown() {
		return m_onMouseDown;
	}
  
	public void setOnMouseDown(java.lang.String newOnMouseDown) {
		this.m_onMouseDown = newOnMouseDown;
	}

	public String getOnMouseUp() {
		return m_onMouseUp;
	}
  
	public void setOnMouseUp(java.lang.String newOnMouseUp) {
		this.m_onMouseUp = newOnMouseUp;
	}
  
	public String getOnMouseOver() {
		return m_onMouseOver;
	}
  
	public void setOnMouseOver(java.lang.String newOnMouseOver) {
		this.m_onMouseOver = newOnMouseOver;
	}
  
	public String getOnMouseMove() {
		return m_onMouseMove;
	}
  
	public void setOnMouseMove(java.lang.String newOnMouseMove) {
		this.m_onMouseMove = newOnMouseMove;
	}
  
	public String getOnMouseOut() {
		return m_onMouseOut;
	}
  
	public void setOnMouseOut(java.lang.String newOnMouseOut) {
		this.m_onMouseOut = newOnMouseOut;
	}
  
	public String getOnKeyPress() {
		return m_onKeyPress;
	}
  
	public void setOnKeyPress(java.lang.String newOnKeyPress) {
		this.m_onKeyPress = newOnKeyPress;
	}
 	
  public String getOnKeyDown() {
		return m_onKeyDown;
	}
  
	public void setOnKeyDown(java.lang.String newOnKeyDown) {
		this.m_onKeyDown = newOnKeyDown;
	}
  
	public String getOnKeyUp() {
		return m_onKeyUp;
	}
  
	public void setOnKeyUp(java.lang.String newOnKeyUp) {
		this.m_onKeyUp = newOnKeyUp;
	}
	
/**
* Evaluates the value as an EL expression when it is wrapped in ${...};
* otherwise, or when evaluation fails, returns the value unchanged.
*/
  private String _evaluateElExpressionIfNeeded(String attributeName, String value) {
    String result = value;
    
    // The test trims only for the check, while the untrimmed value is passed to evaluation; for
    // example " ${x} " is evaluated, but "alert(${x})" is passed through as written.
    if(value != null && value.trim().startsWith("${") && value.trim().endsWith("}")) {
      
      try {
        result = (String) ExpressionEvaluatorManager.evaluate(attributeName, value, String.class, pageContext);
      }
      catch(JspException e) {
      }
      
    }

    return result;
  }
  
  public String getOnLoad() {
      return m_onLoad;        
  } //getOnLoad
  
  public void setOnLoad (String onLoad) {
      m_onLoad = onLoad;        
  } //setOnLoad
	
 	public String getOnUnload() {
		return m_onUnload;
	}
  
	public void setOnUnload(java.lang.String newOnUnload) {
		this.m_onUnload = newOnUnload;
	}
  
  /**
   * These two fields belong with the others above and are also reset by clearMemberVariables.
   */
  protected String m_onLoad;
  protected String m_onUnload;

  /**
   * Resets the fifteen attribute fields to null; m_localRctx is not touched here and is reset
   * separately in doEndTag.
   */
  public void clearMemberVariables()
  {
    m_id = null;
    m_inlineStyle = null;
    m_styleClass = null;
    m_onClick = null;
    m_onDoubleClick = null;
    m_onMouseDown = null;
    m_onMouseUp = null;
    m_onMouseOver = null;
    m_onMouseMove = null;
    m_onMouseOut = null;
    m_onKeyPress = null;
    m_onKeyDown = null;
    m_onKeyUp = null;
    m_onLoad = null;
    m_onUnload = null;
  }


}
