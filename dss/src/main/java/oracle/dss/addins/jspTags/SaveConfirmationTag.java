package oracle.dss.addins.jspTags;

import oracle.dss.addins.thin.common.BaseSaveConfirmationHandler;
import oracle.dss.addins.thin.common.BaseThinBeanHandler;
import oracle.dss.addins.thin.common.NodeDef;

/**
 * The SaveConfirmationTag displays information about the view's save results.
 */ 
public class SaveConfirmationTag extends BIBaseHandlerTag
{
	public boolean preHandleEvent() {
		return false;
	}
	
	/**
	 * Built once and reused until clearMemberVariables drops it.
	 */
	public BaseThinBeanHandler createHandler() {
		if (m_helper == null) {
			m_helper = new BaseSaveConfirmationHandler();
			m_helper.setBIApplication(getBIApplication());
			m_helper.setTarget(getId());
		}
		return m_helper;
	}
	
	/**
     * Create a NodeDef with this as input.
     * 
     * @return the NodeDef
     */
	public NodeDef createNodeDef() {
		NodeDef nodeDef = new NodeDef();
		nodeDef.setId(getId());
		// The local name is fixed here, since this class has no getLocalName override.
		nodeDef.setLocalName("saveConfirmationDef");
		return nodeDef;
	}

	/**
     * Convert this into a thin object.
     * @return the thin object.
     */
	public Object createThinObject() {
		// Returned without configuration; no event targets are attached.
		oracle.dss.thin.beans.dataView.SaveConfirmation SaveConfirmation = new oracle.dss.thin.beans.dataView.SaveConfirmation();
    	return SaveConfirmation;
	}
	
	/**
	 * Clears the member variables to their default values.
	 */
	void clearMemberVariables() {
		m_helper = null;
	}
	
	private BaseSaveConfirmationHandler m_helper;
}
