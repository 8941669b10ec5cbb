/*
 * Turns the saved states of a BIThinSession into hidden FormValueBean fields at the end of the
 * tag. The session id comes from the "bi_session_id" request parameter when it is not blank, and
 * otherwise from the tag attribute. The fields are added to an enclosing UIX FormTag when one
 * exists; otherwise they go into a PseudoFormBean that this tag renders itself. Each field also
 * becomes a partial target. Before rendering, the session's request handler unregisters its
 * stateful beans, releases its tags and drops its page context.
 */
package oracle.dss.addins.jspTags;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.beans.form.FormValueBean;
import oracle.cabo.ui.jsps.tags.BaseUINodeTag;
import oracle.cabo.ui.partial.PartialPageContext;
import oracle.dss.addins.thin.common.Utils;
import oracle.dss.thin.beans.util.PseudoBodyBean;
import oracle.dss.thin.beans.util.PseudoFormBean;

//=====================================================================================
//This tag is intended to replicate application stateful bean values for later retrieval
//on a subsequent round trip.
//=====================================================================================
public class InsertHiddenFieldsTag extends TagSupport {

    public void setBiThinSessionId(String value) { m_application = value; }
    public String getBiThinSessionId() { return m_application; }

    public void setParentForm(String parent) {
        m_parentForm = parent;
    }

    public String getParentForm() {
        return m_parentForm;
    }

	public int doEndTag() throws javax.servlet.jsp.JspException {        
		
	    if (!m_renderStateInfo) { return EVAL_PAGE; }
	    boolean isCtxMgr = false;
		ThinPageSession tps = ThinPageSession.getThinPageSession(pageContext);
		// A non-blank request parameter wins over the attribute and is copied into m_application.
		// It also marks the id to be written back as a hidden field further down.
		String applicationFromRequest = pageContext.getRequest().getParameter("bi_session_id");

		String application;
		if ((applicationFromRequest == null) || (applicationFromRequest.trim().length() == 0)) 
		{
			application = m_application;
		} else 
		{
			isCtxMgr = true;
			application = applicationFromRequest;
			m_application = application;
		}
		
		// findAttribute searches the page, request, session and application scopes in that order.
		BIThinSession biTS = (BIThinSession) pageContext.findAttribute( application );
	    // Any exception from here on is rethrown as a JspException built from
	    // TagRequestHandler.getFullMessage.
	    try  {
            BaseUINodeTag baseTag = (BaseUINodeTag)TagSupport.findAncestorWithClass(this, Class.forName ("oracle.cabo.ui.jsps.tags.FormTag"));

            ServletRenderingContext rc = tps.getRenderingContext();
            PartialPageContext pp = tps.createOrGetPPContext(rc);
            PseudoFormBean pfb = null;
            if (null == baseTag) {  // No form wrapper. We must be able to determine the ID of the form
                String id;
                // The form id comes from the "formName" property that InitBITagsTag sets on the
                // rendering context. The tag attribute is used only when there is no rendering
                // context at all, so a context without that property gives a null id.
                if (rc != null) {
                    id = (String)rc.getProperty("http://xmlns.oracle.com/uix/ui", "formName");
                }
                else {
                    id = m_parentForm;
                }
                pfb = new PseudoFormBean(id);
                pfb.setEndForm (Boolean.TRUE);
            }
	        
            Vector appStateVals = _getTagsState(biTS);
	
            // A null state vector counts as empty, so no fields are added.
            for (int i=0; i<(appStateVals != null ? appStateVals.size() : 0); i++) {
                FormValueBean formValue = (FormValueBean)appStateVals.elementAt(i);
                if (null != formValue) {
                    if (baseTag != null) {
                        baseTag.addNode(formValue);
                    }
                    else {
                        pfb.addIndexedChild(formValue);
                    }
                    if (pp != null) {
                        // Registering each field's id lets partial page requests redraw the hidden
                        // fields.
                        pp.addPartialTarget(formValue.getID());
                    }
                }
            }
            
            // Only an id taken from the request is written back, so the next round trip carries
            // "bi_session_id" again.
            if (isCtxMgr)
            {
            	// add the biThinClient session param to the form
            	FormValueBean bean = new FormValueBean();
    			bean.setName("bi_session_id");
    			bean.setValue(m_application);
                if (baseTag != null) {
                    baseTag.addNode(bean);
                }
                else {
                    pfb.addIndexedChild(bean);
                }
            }
            
            // The cleanup runs before the early return, so it happens both with an enclosing form
            // and without one.
            biTS.getRequestHandler().unRegisterStatefulBeans();
            biTS.getRequestHandler().releaseTags();
            biTS.getRequestHandler().setPageContext(null);
            // An enclosing form tag renders the nodes added to it, so there is nothing left to
            // render here.
            if (baseTag != null) return EVAL_PAGE;
            
            Object prc = (rc != null) ? rc.getProperty("http://xmlns.oracle.com/bibeans", PseudoBodyBean.PARTIAL_RENDERING_CONTEXT_ATTR) : null;
            // The stored context is used only when its class is assignable to the UIX
            // PartialRenderingContext, which is checked by name. The fake target registered by
            // InitBITagsTag is removed once the form has been rendered into it.
            if ((pp != null) && (prc != null) && Class.forName("oracle.cabo.ui.laf.base.xhtml.PartialRenderingContext").isAssignableFrom(prc.getClass())) {
                pfb.render((RenderingContext)prc);
                pp.removePartialTarget("bi_fake_target");
            }
            else {
                // Without a rendering context, the form renders into one built from this page.
                pfb.render((rc != null) ? rc : new ServletRenderingContext(pageContext));
            }
        }
        catch (Exception e) {
            throw new JspException(TagRequestHandler.getFullMessage(e));
        }
        return EVAL_PAGE;
    }
    
    /**
     * Builds one named FormValueBean per entry of the state table. It returns null when the
     * session's state mode is STATE_NONE or when the table is empty. Ids count up from
     * "MyAppState0" in Hashtable enumeration order, so two states become MyAppState0 and
     * MyAppState1, with no fixed tie between a key and its number.
     */
    private Vector _getTagsState(BIThinSession biTS) throws Exception {
        
    	if (BIThinSession.STATE_NONE == biTS.getStateMode())
    		return null;
		Hashtable h = Utils.getStates(biTS.getRequestHandler().getStateManager());
		
    	Vector appStateVals = null;
		int count = 0;
		String key;
		String value;
		String id;
		
		for (Enumeration e = h.keys(); e.hasMoreElements();) {
			key = (String)e.nextElement();
			value = (String)h.get(key);
			id = new StringBuffer("MyAppState").append(Integer.toString(count++)).toString();
			FormValueBean entry = new FormValueBean();
			entry.setName(key);
			entry.setValue(value);
			entry.setID(id);  
			
			if (null == appStateVals) appStateVals = new Vector();
			appStateVals.addElement(entry);
		}
		return appStateVals;
    }
    
    private String m_parentForm;
    private String m_application;
    private boolean m_renderStateInfo = true;
}
