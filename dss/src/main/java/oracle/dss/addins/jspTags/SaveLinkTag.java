package oracle.dss.addins.jspTags;

import oracle.dss.addins.thin.common.NodeDef;
import oracle.dss.addins.thin.common.SaveButtonFactory;
import oracle.dss.addins.thin.common.ThinObjectFactory;

/** 
 * The SaveLinkTag creates a link that when actuated allows the user to save the 
 * associated View.
 * When the link is pressed, the user should be taken to a page which displays the 
 * saveDialog.  The page can be specified on a page by page basis using the 
 * saveDialogPage attribute.
 */
public class SaveLinkTag extends BIBaseTag
	implements DataObjectTag
{
	/**
	 * Get the PresentationId of the Presentation object associated with this.
	 * @return presentationId The id of the Presentation object.
	 */
	public String getPresentationId() {
		return m_presentationId;
	}
	/**
	 * Set the PresentationId of the Presentation object associated with this.
     * @param id the id of the associated Presentation object.
     * @see SaveLinkTag#getPresentationId
     */
	public void setPresentationId(String id) {
		m_presentationId = id;
	}
	
	/**
	 * We create the NodeDef from this.
	 * @return the NodeDef.
	 */
	public NodeDef createNodeDef() {
		// Every property is optional and written only when non-null. Unlike SaveButtonTag, no
		// confirmation page or id is required here.
		NodeDef nd = new NodeDef();
    	nd.setId(getId());
    	// Shares the "saveDef" local name and SaveButtonFactory with SaveButtonTag.
    	nd.setLocalName(getLocalName());
		if (getScope() != null) {
			nd.setProperty("scope", getScope());
		}
		
		if (this.getPresentationId() != null) {
			nd.setProperty("presentationId", this.getPresentationId());
		}
		if (this.getSaveDialogPage() != null) {
			nd.setProperty("saveDialogPage", this.getSaveDialogPage());
		}
		if (this.getSaveDialogId() != null) {
			nd.setProperty("saveDialogId", this.getSaveDialogId());
		}
		if (this.getMode() != null) {
			nd.setProperty("mode", this.getMode());
		}
		return nd;
	}
	/**
	 * Returns the factory for the save link, creating it if needed.
	 * @return the SaveButtonFactory.
	 */
	public ThinObjectFactory createFactory() {
		// The factory is cached on the tag and rebuilt only after clearMemberVariables nulls it.
		if (m_factory == null)
			m_factory = new SaveButtonFactory();
		return m_factory;
	}
	/**
	 * We create the save link from this.
	 * @return the save link.
	 */
	public Object createThinObject() throws Exception {
    	NodeDef nd = createNodeDef();
    	// The cast holds because createFactory returns a SaveButtonFactory. An override returning
    	// another factory type would fail here with ClassCastException.
    	Object thinObj = ((SaveButtonFactory)createFactory()).createBIThinObject(nd, getBIApplication());
		return thinObj;
	}
	
	/**
	 * Get the SaveDialog page.
     * @return saveDialog page.
     * @see SaveLinkTag#setSaveDialogPage
     */
    public String getSaveDialogPage() {
		return m_savePage;
	}

	/**
	 * Set the SaveDialog page:
    * @param page - the SaveDialog page
    * @see SaveLinkTag#getSaveDialogPage
    */
	public void setSaveDialogPage(String page) {
		m_savePage = page;
	}

	/**
	 * Get the id of the bitarget that opens the save dialog.
     * @return id - the id of the bitarget
     * @see SaveLinkTag#setSaveDialogId
     */
    public String getSaveDialogId() {
		return m_saveId;
	}
	
	/**
	 * Set the id of the bitarget that opens the save dialog.
    * @param id - the id of the bitarget
    * @see SaveLinkTag#getSaveDialogId
    */
	public void setSaveDialogId(String id) {
		m_saveId = id;
	}
	
	/**
	 * Get the mode.
     * @return mode - the mode.
     * @see SaveLinkTag#setMode
     */
    public String getMode() {
		return m_mode;
	}
	/**
	 * Set the mode.
    * @param mode - the mode.
    * @see SaveLinkTag#getMode
    */
	public void setMode(String mode) {
		m_mode = mode;
	}
		
	/**
     * Returns the local name of the generated Element.
     * @return the name of the Element.
     */
	protected String getLocalName() {
		return "saveDef";
	}
	
	/**
	 * Clears all the member variables to their default values.
	 */
	void clearMemberVariables() {
		// Resetting the cached factory means the next use of the tag gets a fresh one.
		m_factory = null;
		m_presentationId = null;
		m_mode = null;
		m_savePage = null;
		m_saveId = null;
	}
	

	SaveButtonFactory m_factory;
	/**
	 * The id of the associated Presentation object.
	 */
	private String m_presentationId;
	
	private String m_savePage;
	private String m_saveId;
	
	private String m_mode;

}
