package oracle.dss.addins.jspTags;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.dss.addins.thin.common.NodeDef;
import oracle.dss.addins.thin.common.SaveButtonFactory;
import oracle.dss.addins.thin.common.ThinObjectFactory;
import oracle.dss.thin.beans.ThinException;

/** 
 * The SaveButtonTag creates a button that when actuated saves the associated View. The 
 * button is associated with a presentation.
 */
public class SaveButtonTag extends BIBaseTag 
	implements DataObjectTag
{
	public void setText(String text) {
		m_text = text;
	}
	
	public String getText() {
		return m_text;
	}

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
     * @see SaveButtonTag#getPresentationId
     */
	public void setPresentationId(String id) {
		m_presentationId = id;
	}
	
	/**
	 * We create the NodeDef from this.
	 * @return the NodeDef.
	 */
	public NodeDef createNodeDef() throws Exception {
		// Throws ThinException 20002 instead of returning a NodeDef when no non-empty confirmation
		// page and id can be resolved, so createThinObject never builds a button without them.
		NodeDef nd = new NodeDef();
    	nd.setId(getId());
    	nd.setLocalName(getLocalName());
		// presentationId is set even when null. text is set only when non-null, and by default it
		// holds the localized "Save" string.
		nd.setProperty("presentationId", m_presentationId);
		if(m_text != null){
		   	nd.setProperty("text", m_text);
		}
		
		String saveConfirmPage = null;
		String saveConfirmId = null;
		
		// Tag attributes win, and only null values fall back to the BIApplication settings. An
		// empty attribute stays empty and fails the check below.
		saveConfirmPage = m_saveConfirmPage;
		saveConfirmId = m_saveConfirmId;
		// set up the target page and id
		if (saveConfirmPage == null)
			saveConfirmPage = this.getBIApplication().getSaveConfirmationPage();
			
		if (saveConfirmId == null)
			saveConfirmId = this.getBIApplication().getSaveConfirmationId();
		
		if (saveConfirmPage != null && !saveConfirmPage.equals("") && saveConfirmId != null && !saveConfirmId.equals("")) {
			nd.setProperty("saveConfirmationPage", saveConfirmPage);
			nd.setProperty("saveConfirmationId", saveConfirmId);
		} else {
			// throw exception
			ResourceBundle rBundle = ResourceBundle.getBundle("oracle.dss.addins.jspTags.resource.JspTagsBundle");
			// "SaveButton" names this tag in the shared 20002 message.
			String msg = MessageFormat.format(rBundle.getString("20002"), new Object[]{"SaveButton"});
			throw new ThinException("20002", msg, null);
		}
		
		return nd;
	}

	/**
	 * We create the save button from this.
	 * @return the save button.
	 */
	public Object createThinObject() throws Exception {
    	NodeDef nd = createNodeDef();
    	ThinObjectFactory thinObjectFactory = createFactory();
    	Object thinObj = thinObjectFactory.createBIThinObject(nd, getBIApplication());

		return thinObj;
	}
    
   /**
	* Create a factory for this object		
	*/
	public ThinObjectFactory createFactory() {
		return new SaveButtonFactory();
	}

	/**
	 * Get the saveConfirmationPage.
     * @return saveConfirmationPage - the saveConfirmationPage.
     * @see SaveButtonTag#setSaveConfirmationPage
     */
    public String getSaveConfirmationPage() {
		return m_saveConfirmPage;
	}
	
	 /**
	 * Set the saveConfirmationPage.
    * @param saveConfirmationPage - the saveConfirmationPage.
    * @see SaveButtonTag#getSaveConfirmationPage
    */
	public void setSaveConfirmationPage(String saveConfirmationPage) {
		m_saveConfirmPage = saveConfirmationPage;
	}

	/**
	 * Get the saveConfirmationId.
     * @return saveConfirmationId - the saveConfirmationId.
     * @see SaveButtonTag#setSaveConfirmationId
     */
    public String getSaveConfirmationId() {
		return m_saveConfirmId;
	}
	
	 /**
	 * Set the saveConfirmationId.
    * @param saveConfirmationId - the saveConfirmationId.
    * @see SaveButtonTag#getSaveConfirmationId
    */
	public void setSaveConfirmationId(String saveConfirmationId) {
		m_saveConfirmId = saveConfirmationId;
	}
	
	/**
     * Returns the local name of the generated Element.
     * @return the name of the Element.
     */
	protected String getLocalName() {
		return "saveDef";
	}

	/**
	 * Text goes back to the localized "Save" label rather than null, matching its initial value at
	 * the declaration.
	 */
	void clearMemberVariables() {
		m_text =  ResourceBundle.getBundle("oracle.dss.addins.jspTags.resource.JspTagsBundle").getString("Save");
		m_presentationId = null;
   }
	
	/**
	 * The id of the associated Presentation object.
	 */
	private String m_presentationId;
	private String m_text = ResourceBundle.getBundle("oracle.dss.addins.jspTags.resource.JspTagsBundle").getString("Save");
	
	private String m_saveConfirmPage;
	private String m_saveConfirmId;
}
