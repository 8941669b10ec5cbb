package oracle.dss.addins.jspTags;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.jsp.PageContext;

import oracle.dss.addins.thin.common.BaseDialogHandler;
import oracle.dss.addins.thin.common.BaseThinBeanHandler;
import oracle.dss.addins.thin.common.NodeDef;
import oracle.dss.addins.thin.common.Utils;
import oracle.dss.thin.beans.EventTargetImpl;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataView.Presentation;
import oracle.dss.thin.beans.dataView.SaveAs;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.persistence.ExplorerTree;

/** 
 * A SaveAsTag generates the user interface (UI) and supports the functionality to allow a
 * user to save a data view.
 * <p>
 * The described UI includes: a text field for editing or entering a name; 
 * a button for browsing the folder structure of the explorer tree; and a button 
 * to initiate the save operation. 
 */
public class SaveAsTag extends BIBaseHandlerTag
{
	/**
	 * Loaded once per class and shared by every instance. Key "20002" supplies the message thrown
	 * when no save confirmation target can be resolved.
	 */
	protected static final ResourceBundle _rBundle = ResourceBundle.getBundle("oracle.dss.addins.jspTags.resource.JspTagsBundle");

	// the place to go after the save is complete
	private String m_saveConfirmPage;
	private String m_saveConfirmId;

	// The id of the <explorerTree> instance associated with this
	private String m_explorerTreeID;

	// The id of the <presentation> instance associated with this
	private String m_presentationId;
	
	// the select folder page
	private String m_selectFolderPage;
	
	// the select folder target id
	private String m_selectFolderTargetId;
	
	private BaseDialogHandler m_helper;
	
	/**
	 * Returns true, while SaveConfirmationTag and SaveDialogTag return false for the same hook.
	 */
	public boolean preHandleEvent() {
		return true;
	}
	
	/**
	 * The handler is built once and kept until clearMemberVariables resets it. The explorer tree
	 * id is copied in at that moment, so a later setExplorerTreeId does not reach an existing
	 * handler.
	 */
	public BaseThinBeanHandler createHandler() {
		if (m_helper == null) {
			m_helper = new BaseDialogHandler();
			m_helper.setBIApplication(getBIApplication());
			m_helper.setTarget(getId());
			m_helper.setSaveAsTreeExplorerId(m_explorerTreeID);
		}
		return m_helper;
	}
	
	/** 
     * Set the id of the <explorerTree> instance associated with this.
     * @param id the id of the <explorerTree> instance.
     * @see SaveAsTag#getExplorerTreeId
     */
	public void setExplorerTreeId(String id) {
		m_explorerTreeID = id;
	}
	
	/** 
     * Get the id of the <explorerTree> instance associated with this.
     * @return the id of the <explorerTree> instance.
     * @see SaveAsTag#setExplorerTreeId
     */
	public String getExplorerTreeId() {
		return m_explorerTreeID;
	}
	
	/** 
     * Set the id of the <presentation> instance associated with this.
     * @param id the id of the <presentation> instance.
     * @see SaveAsTag#getPresentationId
     */
	public void setPresentationId(String id) {
		m_presentationId = id;
	}
	
	/** 
     * Get the id of the <presentation> instance associated with this.
     * @return the id of the <presentation> instance.
     * @see SaveAsTag#setPresentationId
     */
	public String getPresentationId() {
		return m_presentationId;
	}
	
	/** 
     * Set the page which allows a user to select a save folder.
     * @param page
     * @see SaveAsTag#getSelectFolderPage
     * @see SaveAsTag#setSelectFolderTargetId
     * @see SaveAsTag#getSelectFolderTargetId
     */
	public void setSelectFolderPage(String page) {
		m_selectFolderPage = page;
	}
	
	/** 
     * Get the page which allows a user to select a save folder.
     * @return the page
     * @see SaveAsTag#setSelectFolderPage
     * @see SaveAsTag#setSelectFolderTargetId
     * @see SaveAsTag#getSelectFolderTargetId
     */
	public String getSelectFolderPage() {
		return m_selectFolderPage;
	}
	
   	/** 
     * Set the id of the SelectFolder target.
     * @param id the id of the target.
     * @see SaveAsTag#getSelectFolderTargetId
     */
	public void setSelectFolderTargetId(String id) {
		m_selectFolderTargetId = id;
	}
	
	/** 
     * Get the id of the SelectFolder target.
     * @return the id of the target.
     * @see SaveAsTag#setSelectFolderTargetId
     */
	public String getSelectFolderTargetId() {
		return m_selectFolderTargetId;
	}
	
	/** 
     * Create a NodeDef with this as input.
     * 
     * @return the NodeDef
     */
	public NodeDef createNodeDef() {
		NodeDef nodeDef = new NodeDef();
		nodeDef.setId(getId());
		nodeDef.setLocalName(getLocalName());
		return nodeDef;
	}
	
	/** 
     * Convert this into a thin object.
     * @return the thin object.
     * @exception Exception if no save confirmation page or id is available.
     */
	public Object createThinObject() throws Exception {
		
		oracle.dss.thin.beans.dataView.SaveAs saveAs = new oracle.dss.thin.beans.dataView.SaveAs();
		
		// set the save button event target
		EventTargetImpl saveEvent = new EventTargetImpl(null, "", m_presentationId, null);
		// Save and cancel both post to the presentation id with no page. A null presentation id is
		// passed through unchanged.
		EventTargetImpl cancelEvent = new EventTargetImpl(null, "", m_presentationId, null);
		
		// This bi_save target is replaced further down whenever the method returns normally,
		// because the only other path throws.
		saveAs.setEventTarget("bi_save", saveEvent);
		saveAs.setEventTarget("bi_cancel", cancelEvent);
		
		// set the select event target, if present
		if (m_selectFolderPage != null && m_selectFolderTargetId != null) {
			EventTargetImpl selectFolderEvent = new EventTargetImpl(m_selectFolderPage, "", m_selectFolderTargetId, null);
			saveAs.setEventTarget("bi_selFolder", selectFolderEvent);
		}
		
		// set up the target page and id
		String confirmPage = m_saveConfirmPage;
		// A value set on the tag wins, and only null falls back to the application-wide setting.
		// An empty attribute does not fall back, and it then fails the check below.
		if (confirmPage == null)
			confirmPage = getBIApplication().getSaveConfirmationPage();
		String confirmId = m_saveConfirmId;
		if (m_saveConfirmId == null)
			confirmId = getBIApplication().getSaveConfirmationId();
			
		// put them into the saveEvent as extra parameters
		if (confirmPage != null && !confirmPage.equals("") && confirmId != null && !confirmId.equals("")) {
			// Reached only when both values are non-null and non-empty. The replacement bi_save
			// target carries them as the extra parameters saveConfirmationPage and
			// saveConfirmationId.
			EventTargetImpl saveWithConfirmEvent = new EventTargetImpl(null, "", m_presentationId, null);
			Hashtable<String,String> extras = new Hashtable<String,String>();
			extras.put("saveConfirmationPage", confirmPage);
			extras.put("saveConfirmationId", confirmId);
			saveWithConfirmEvent.setExtraEventParameters(extras);
			saveAs.setEventTarget("bi_save", saveWithConfirmEvent);
		}
		else {
			// "SaveAs" names this tag in the formatted message, so the same bundle entry also
			// serves SaveButtonTag.
			String msg = MessageFormat.format(_rBundle.getString("20002"), new Object[]{"SaveAs"});
			throw new ThinException("20002", msg, null);
		}
			
    	return saveAs;
	}
	/**
	 * Does any needed work after the pageContext is initialized.
	 * @param pageContext
	 * @exception Exception if one is thrown by one of called methods
	 */
	public void postInitialize(PageContext pageContext) throws Exception {
	    // Does nothing unless a SaveAs thin object exists and a presentation id is set.
	    // findAttribute searches page, request, session and application scope in that order. A
	    // missing presentation or tree leaves null for Utils.initSaveAsFromView.
	    SaveAs dss = (SaveAs) getThinObject();
	    if ((dss != null) && (m_presentationId != null)) {
			Presentation pres = (Presentation) pageContext.findAttribute(m_presentationId);
			ThinDataviewCommon view = null;
			if (pres != null) {
			   	view = pres.getView();
			}
			ExplorerTree tree = null;
    		if (m_explorerTreeID != null) {
    		    tree = (ExplorerTree) pageContext.findAttribute(m_explorerTreeID);
			}
			Utils.initSaveAsFromView(view, dss, tree, getBIApplication().getRootContext());
			// The folder chosen in the tree is the one the dialog saves in.
			if (tree != null)
				tree.setSaveAs(dss);
		}
	}
		
	/**
	 * Returns the local name of the generated Element.
	 * @return the name of the Element.
	 */
	protected String getLocalName() {
		return "saveAsDef";
	}
	
	/**
	 * Clears the member variables to their default values.
	 */
	void clearMemberVariables() {
	    m_explorerTreeID = null;
	    m_presentationId = null;
	    m_selectFolderPage = null;
	    m_selectFolderTargetId = null;
	    m_saveConfirmPage = null;
	    m_saveConfirmId = null;
	    m_helper = null;
	}
	
	/**
	 * Set the saveConfirmationPage.
     * @param saveConfirmationPage - the saveConfirmationPage.
     * @see SaveAsTag#getSaveConfirmationPage
     */
	public void setSaveConfirmationPage(String saveConfirmationPage) {
		m_saveConfirmPage = saveConfirmationPage;
	}
	
	/**
	 * Get the saveConfirmationPage.
     * @return saveConfirmationPage - the saveConfirmationPage.
     * @see SaveAsTag#setSaveConfirmationPage
     */
	public String getSaveConfirmationPage() {
		return m_saveConfirmPage;
	}

	/**
	 * Set the saveConfirmationId.
     * @param saveConfirmationId - the saveConfirmationId.
     * @see SaveAsTag#getSaveConfirmationId
     */
	public void setSaveConfirmationId(String saveConfirmationId) {
		m_saveConfirmId = saveConfirmationId;
	}
	
	/**
	 * Get the saveConfirmationId.
     * @return saveConfirmationId - the saveConfirmationId.
     * @see SaveAsTag#setSaveConfirmationId
     */
	public String getSaveConfirmationId() {
		return m_saveConfirmId;
	}
}
