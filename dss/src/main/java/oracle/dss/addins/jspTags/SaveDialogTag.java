package oracle.dss.addins.jspTags;

import oracle.dss.addins.thin.common.BaseSavePanelHandler;
import oracle.dss.addins.thin.common.BaseThinBeanHandler;
import oracle.dss.addins.thin.common.NodeDef;

/**
 * The <code>SaveDialogTag</code> handles saving of user interface objects
 * through a <code>BaseSavePanelHandler</code>.
 * 
 * @see oracle.dss.addins.thin.common.BaseThinBeanHandler
 */
public class SaveDialogTag extends BIBaseHandlerTag
{	
    public boolean preHandleEvent() {
    	return false;
    }
	
    public BaseThinBeanHandler createHandler() {
    	if (m_handler == null) {
    		m_handler = new BaseSavePanelHandler();
    		m_handler.setBIApplication(getBIApplication());
    		m_handler.setTarget(getId());
    	}
    	return m_handler;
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
		// scope is written only when set, so an unset scope leaves the property absent.
		if (getScope() != null) {
			nodeDef.setProperty("scope", getScope());
		}
		return nodeDef;
	}

	/**
     * Convert this save dialog into a thin object.
     * @return the thin object.
     * @exception Exception if thrown by the handler.
     */
	public Object createThinObject() throws Exception {
    	// createThinObject may run before createHandler, so the handler is built here when
    	// missing. The thin object comes from the handler, not from a factory.
    	if (m_handler == null)
    		createHandler();
    	Object thinObj = m_handler.createBIThinObject(createNodeDef(), this.getBIApplication());
    	return thinObj;
    }
	
	/**
     * Returns the local name of the generated Element.
     * @return the name of the Element.
     */
	protected String getLocalName() {
		return "saveDialogDef";
	}
	
	/**
	 * Clears the member variables to their default values.
	 */
	public void clearMemberVariables() {
		// Dropping the handler makes the next createHandler build a new one bound to the current
		// BIApplication and id.
		m_handler =  null;
	}
	
	/**
	 * <code>BaseSavePanelHandler</code> object that updates the
	 * underlying model for this tag.
	 */
	BaseSavePanelHandler m_handler;
}
