/*
 * Stores the parent form name as the "formName" property of the page's rendering context, where
 * InsertHiddenFieldsTag reads it when no form tag encloses it. It also registers "bi_fake_target"
 * as a partial target when a partial page context is available.
 */
package oracle.dss.addins.jspTags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.partial.PartialPageContext;

public class InitBITagsTag extends TagSupport {
    public void setParentForm(String parent) {
        _parentForm = parent;
    }

    public String getParentForm() {
        return _parentForm;
    }

    public void release() {
        _parentForm = null;
    }

    public int doEndTag() throws JspException {
    	ThinPageSession tps = ThinPageSession.getThinPageSession(pageContext);
        ServletRenderingContext rc = tps.getRenderingContext();
        if (rc != null) {
            rc.setProperty("http://xmlns.oracle.com/uix/ui", "formName", _parentForm);
            PartialPageContext pp = tps.createOrGetPPContext(rc);
            // InsertHiddenFieldsTag removes this same target after it renders into a partial
            // rendering context.
            if (pp != null) pp.addPartialTarget("bi_fake_target");
        }
        return EVAL_PAGE;
    }
    
    private String _parentForm;
    
}
