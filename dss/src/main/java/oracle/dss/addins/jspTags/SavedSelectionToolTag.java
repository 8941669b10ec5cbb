package oracle.dss.addins.jspTags;

import javax.servlet.jsp.PageContext;

import oracle.dss.addins.thin.common.NodeDef;
import oracle.dss.addins.thin.common.ThinObjectFactory;
import oracle.dss.addins.thin.common.ToolsFactory;

/**
 * A <code>SavedSelectionToolTag</code> makes tool bar buttons used in a selection list.
 */
public class SavedSelectionToolTag extends BIBaseTag 
{
	/**
	 * Get the PresentationId of the Presentation object associated with this.
	 * @return presentationId The id of the Presentation object.
	 */
	public String getPresentationId() {
		return m_presentationID;
	}
	
	/**
	 * Set the PresentationId of the Presentation object associated with this.
     * @param theID the id of the associated Presentation object.
     * @see SavedSelectionToolTag#getPresentationId
     */
	public void setPresentationId(String theID) {
		m_presentationID = theID;
	}

	/**
	 * We create the NodeDef from this.
	 * @return the NodeDef.
	 */
	public NodeDef createNodeDef() {
		NodeDef nodeDef = new NodeDef();
		nodeDef.setLocalName("savedSelectionToolDef");
		nodeDef.setId(this.getId());
		// presentationId is always set, even when null.
		nodeDef.setProperty("presentationId", m_presentationID);
		return nodeDef;
	}

	/**
	 * We create the saved selection tool from this.
	 * @return the SavedSelectionTool.
	 */
	public Object createThinObject() throws Exception {
    	NodeDef nodeDef = createNodeDef();
    	ThinObjectFactory thinObjectFactory = createFactory();
    	Object thinObj = thinObjectFactory.createBIThinObject(nodeDef, getBIApplication());
		return thinObj;
	}
    
	/**
	 * Returns a new ToolsFactory on each call; nothing is cached on the tag.
	 */
	public ThinObjectFactory createFactory() {
		return new ToolsFactory();
	}

	/**
	 * Builds its own factory and NodeDef rather than reusing those from createThinObject. Both
	 * come from the same fields, so a change to createNodeDef affects both paths.
	 */
	public void postInitialize(PageContext pageContext) throws Exception {
		ThinObjectFactory thinObjectFactory = createFactory();
    	thinObjectFactory.postInitialize(createNodeDef(), getBIApplication());
    }

	void clearMemberVariables(){
		m_presentationID = null;
	}
	
	private String m_presentationID;
}
