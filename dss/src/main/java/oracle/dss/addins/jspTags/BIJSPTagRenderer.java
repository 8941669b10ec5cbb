package oracle.dss.addins.jspTags;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ScriptBean;
import oracle.cabo.ui.jsps.tags.BaseUINodeTag;
import oracle.cabo.ui.partial.PartialPageContext;
import oracle.dss.thin.beans.ThinBeanUI;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.util.PseudoBodyBean;
import oracle.dss.thin.beans.util.PseudoFormBean;

/**
* (internal use only) Helper class to render a Thin BI bean tag
**/
class BIJSPTagRenderer
{
	protected static final ResourceBundle _rBundle = ResourceBundle.getBundle("oracle.dss.addins.jspTags.resource.JspTagsBundle");
	
	private Tag m_tag;
	private String m_targetID;
	
	/**
	 * targetID is used only in the error message raised when the target bean is missing.
	 */
	BIJSPTagRenderer(Tag thisTag, String targetID) {
		m_tag = thisTag;
    m_targetID = targetID;
	}
	
  /**
   * Returns true when markup was written to the page. Returns false when the bean was handed to an
   * enclosing UINode tag.
   */
  boolean render(PageContext pageContext, UINode targetBean, ThinBeanUI thinView, ScriptBean scriptBean, String action) throws Exception 
  {
    boolean bResult = true;

    // Get page session
		ThinPageSession tps = ThinPageSession.getThinPageSession(pageContext);
		
		// A missing bean fails with message 20001, formatted with the target ID.
		if (targetBean ==  null)
		{
			String msg;
			msg = MessageFormat.format(_rBundle.getString("20001"), 
				new String[] {m_targetID});
			throw new ThinException("20001", msg, null);	
		}

    // get the ServletRenderingContext
    ServletRenderingContext rctx = tps.getRenderingContext();

    BaseUINodeTag parentNodeTag;
    // Class.forName throws ClassNotFoundException if the UIX tag classes are not on the classpath.
    parentNodeTag = (BaseUINodeTag)TagSupport.findAncestorWithClass(m_tag, Class.forName("oracle.cabo.ui.jsps.tags.BaseUINodeTag"));

    // Add child tag to parent UINode tag
    if (parentNodeTag != null)
    {
      // Add to parent node, except if it is itself a UINode tag
      if (!(m_tag instanceof BaseUINodeTag))
      {
        parentNodeTag.addNode(targetBean);
      }
      bResult = false; // Nothing was written to output
    }
    else
    {                     
      if (thinView != null)
        thinView.getThinBeanName();

      PseudoFormBean form = new PseudoFormBean(action);
      
      form.addIndexedChild(targetBean);
      // The form end is not written here.
      form.setEndForm(Boolean.FALSE);

      // The script is placed after the target bean, inside the same form.
      if (scriptBean != null)
        form.addIndexedChild(scriptBean);

      PartialPageContext ppc = tps.createOrGetPPContext(rctx);
      // A bean that carries the BIButtonalwaysRender attribute always renders through the servlet
      // context.
      Object partialRendCtx = rctx.getProperty("http://xmlns.oracle.com/bibeans", PseudoBodyBean.PARTIAL_RENDERING_CONTEXT_ATTR);
      
      // render through the partial rendering context if one of the right class is present
      if (ppc != null && partialRendCtx != null
        && Class.forName("oracle.cabo.ui.laf.base.xhtml.PartialRenderingContext").isAssignableFrom(partialRendCtx.getClass()) 
        && targetBean.getAttributeValue(rctx, AttributeKey.getAttributeKey("BIButtonalwaysRender")) == null)
      {
          // The cast holds because the class was checked in the condition above.
          form.render((RenderingContext)partialRendCtx);
      }
      else
      {
          // use the servlet rendering context
          form.render(rctx);
      }
    }
    return bResult;
  }
}
