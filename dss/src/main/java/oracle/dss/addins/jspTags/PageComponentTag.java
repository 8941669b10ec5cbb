/*
 * Base tag that renders one page-layout UI node when the tag closes. Subclasses override
 * createUINode, and doEndTag applies an optional design-time id to that node. It then hands the
 * node and the enclosing form's name to a BIJSPTagRenderer.
 */
package oracle.dss.addins.jspTags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import oracle.cabo.ui.MutableUINode;
import oracle.dss.thin.beans.CaboUtils;

public abstract class PageComponentTag
		extends TagSupport {
	
	private String m_thinBeanId;
	
	private String m_strDesignTimeUINodeId;
	
	public PageComponentTag()
	{
	}
	
	public void _setDesignTimeUINodeId(String strDesignTimeUINodeId) 
	{
		m_strDesignTimeUINodeId = strDesignTimeUINodeId;
	}
	
	public void setThinBeanId(String strThinBeanId)
	{
		m_thinBeanId = strThinBeanId;
	}
	
	public String getThinBeanId()
	{
		return m_thinBeanId;
	}
	
	/**
	 * The default yields no node, so the renderer receives null unless a subclass overrides this.
	 */
	protected MutableUINode createUINode() {
		return null;
	}
	
	/**
	 * Returns EVAL_PAGE when rendering started, otherwise the value of TagSupport.doEndTag. Any
	 * exception is logged to the servlet context and rethrown as a JspException carrying the full
	 * message.
	 */
	public int doEndTag() 
		throws JspException
	{
	  try {
	  	BIJSPTagRenderer jspTagRenderer = new BIJSPTagRenderer(this, getThinBeanId()); 
				    
  	    ThinPageSession pageSession = ThinPageSession.getThinPageSession(pageContext);
  	    String formName = CaboUtils.getParentFormName(pageSession.getRenderingContext());
	    MutableUINode uiNode = createUINode();
		// The instanceof test also rules out a null node, so setID runs only on a real node and
		// only when a design-time id was given.
		if (uiNode instanceof MutableUINode && m_strDesignTimeUINodeId != null)
			((MutableUINode) uiNode).setID(m_strDesignTimeUINodeId);
	    boolean isRenderingStarted = jspTagRenderer.render(pageContext, uiNode, null, null, formName);
	      
	    if (isRenderingStarted)
	      return EVAL_PAGE;
	    else
	      return super.doEndTag();
	      
	  } catch(Exception e) {
	    pageContext.getServletContext().log("", e);
	    throw new JspException(TagRequestHandler.getFullMessage(e));
	  }
	}
}
