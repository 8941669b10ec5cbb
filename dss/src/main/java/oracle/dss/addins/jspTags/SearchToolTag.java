package oracle.dss.addins.jspTags;

import javax.naming.NamingException;
import javax.servlet.jsp.JspException;

import oracle.dss.addins.thin.common.ExplorerHelper;
import oracle.dss.addins.thin.common.NodeDef;
import oracle.dss.addins.thin.common.ThinObjectFactory;
import oracle.dss.thin.beans.EventTargetImpl;
import oracle.dss.thin.beans.persistence.ExplorerSearch;

/**
 * The <code>SearchToolTag</code> searches for explorer objects.  
 */
public class SearchToolTag extends BIBaseTag
{
	/**
	 * The superclass result is returned unchanged after the optional refresh.
	 */
	public int doStartTag() throws JspException {
		int result = super.doStartTag();
		try {
			oracle.dss.thin.beans.persistence.ExplorerSearch thinTree = (ExplorerSearch) getThinObject();
			// The model is refreshed only when the application has auto-refresh enabled.
			if (getBIApplication().isAutoRefreshPersistenceUI() == true) {
				try {
					thinTree.refreshModel();
				} catch (NamingException e) {
					// A NamingException from the refresh is reported and printed but does not fail
					// the tag.
					getBIApplication().getRequestHandler().getErrorHandler()
							.error(e, getClass().getName(), "doStartTag");
					e.printStackTrace();
				}
			}
		} catch (Exception ex) {
			// Any other failure, including a failed cast or a null thin object, is reported and
			// rethrown as a JspException with the full message.
			getBIApplication().getRequestHandler().getErrorHandler()
					.error(ex, getClass().getName(), "doStartTag");
			throw new JspException(TagRequestHandler.getFullMessage(ex));
		}	
		return result;
	}
	
	/**
	 * Get the openPage.
     * @return openPage - the openPage.
     * @see SearchToolTag#setOpenPage
     */
    public String getOpenPage() {
		return m_openPage;
	}
	/**
	 * Set the openPage.
    * @param openPage - the openPage.
    * @see SearchToolTag#getOpenPage
    */
	public void setOpenPage(String openPage) {
		m_openPage = openPage;
	}
	
	/**
	 * Get the openFrame.
     * @return openFrame - the openFrame.
     * @see SearchToolTag#setOpenFrame
     */
    public String getOpenFrame() {
		return m_openFrame;
	}
	/**
	 * Set the openFrame.
    * @param openFrame - the openFrame.
    * @see SearchToolTag#getOpenFrame
    */
	public void setOpenFrame(String openFrame) {
		m_openFrame = openFrame;
	}

	/**
	 * Get the presentationId.
     * @return presentationId - the presentationId.
     * @see SearchToolTag#setPresentationId
     */
    public String getPresentationId() {
		return m_presentationId;
	}
	/**
	 * Set the presentationId.
    * @param presentationId - the presentationId.
    * @see SearchToolTag#getPresentationId
    */
	public void setPresentationId(String presentationId) {
		m_presentationId = presentationId;
	}
	
	/**
	 * We create the NodeDef from this.
	 * @return the NodeDef.
	 */
	public NodeDef createNodeDef() {
		NodeDef nd = new NodeDef();
    	nd.setId(getId());
		// Only the id is set and no local name is given, since the thin object is built directly.
		return nd;
	}
	
	/**
	 * We create the explorer search thin object directly from this.
	 * @return the ExplorerSearch.
	 */
	public Object createThinObject() throws Exception {
		ExplorerSearch thinSearch = new ExplorerSearch();
		// bi_select is added only when both the open page and the presentation id are set.
		// openFrame may be null.
		if (m_openPage != null && m_presentationId != null) {
			EventTargetImpl thinOpenEvent = new EventTargetImpl(m_openPage, m_openFrame, m_presentationId, null);
			thinSearch.setEventTarget("bi_select", thinOpenEvent);
		}
		thinSearch.setBIContext(getBIApplication().getRootContext());
		thinSearch.addExplorerListener(new ExplorerHelper(getBIApplication()));
		return thinSearch;
	}
	
	/**
	 * No factory is used; the thin object is created directly.
	 * @return null.
	 */
	public ThinObjectFactory createFactory() {
		// No factory exists for this tag; createThinObject builds the ExplorerSearch itself.
		return null;
	}
	
	void clearMemberVariables() {
		m_openPage = null;
		m_openFrame = null;
		m_presentationId = null;
	}
	
	private String m_openPage;
	private String m_openFrame;
	private String m_presentationId;
}
