package oracle.dss.addins.jspTags;

import oracle.dss.addins.thin.common.BaseSelectionListHandler;
import oracle.dss.addins.thin.common.NodeDef;
import oracle.dss.addins.thin.common.ThinObjectFactory;

/**
 * A <code>SavedSelectionListTag</code> saves and lists selections that 
 * span many presentations.
 */
public class SavedSelectionListTag extends SingleSelectionListTag 
{
	/**
     * Create a NodeDef with this as input.
     * 
     * @return the NodeDef
     */
	public NodeDef createNodeDef() {
		// Starts from the SingleSelectionListTag NodeDef and adds the saved-selection properties.
		// String values are passed as given and written only when non-null.
		NodeDef nodeDef = super.createNodeDef();
		if (this.getSelections() != null) {
			nodeDef.setProperty("selections", this.getSelections());
		}
		if (this.getTargetPresentationIds() != null) {
			nodeDef.setProperty("targetPresentationIds", this.getTargetPresentationIds());
		}
		if (this.getFilterByDimensions() != null) {
			nodeDef.setProperty("filterByDimensions", this.getFilterByDimensions());
		}
		if (this.getFilterByPresentationId() != null) {
			nodeDef.setProperty("filterByPresentationId", this.getFilterByPresentationId());
		}
		// multiSelect is always written. It is false unless setMultiSelect(true) was called since
		// the last clear.
		nodeDef.setBooleanProperty("multiSelect", this.isMultiSelect());
		
		return nodeDef;
	}

	/**
	 * Returns a new BaseSelectionListHandler on each call, which serves as the factory for this
	 * tag.
	 */
	public ThinObjectFactory createFactory() {
		return new BaseSelectionListHandler();
	}
	
	/**
	 * Get the selection path.
     * @return the selection path.
     * @see SavedSelectionListTag#setSelections
     */
    public String getSelections() {
		return m_selectPath;
	}
	
	/**
     * Set the selection path.
     * 
     * @param selection the selection path.
     * @see SavedSelectionListTag#getSelections 
     */
    public void setSelections(String selection) {
		m_selectPath = selection;
	}
    
	/**
	 * Get the targetPresentationIds.
     * @return targetPresentationIds - the targetPresentationIds.
     * @see SavedSelectionListTag#setTargetPresentationIds
     */
    public String getTargetPresentationIds() {
		return m_presIds;
	}
	
	/**
     * Set the target presentation ids.
     * @param targets - the target presentation ids.
     * @see SavedSelectionListTag#getTargetPresentationIds
     */
    public void setTargetPresentationIds(String targets) {
		m_presIds = targets;
	}
    
	   /**
	 * Get the filterByDimensions.
     * @return filterByDimensions - the filterByDimensions.
     * @see SavedSelectionListTag#setFilterByDimensions
     */
    public String getFilterByDimensions() {
		return m_filterDimension;
	}
/**
     * Set the filter dimensions.
     * @param dims - the filter by dimensions.
     * @see SavedSelectionListTag#getFilterByDimensions
     */
    public void setFilterByDimensions(String dims) {
		m_filterDimension = dims;
	}
    
    
    /**
	 * Get the filterByPresentationId.
     * @return filterByPresentationId - the filterByPresentationId.
     * @see SavedSelectionListTag#setFilterByPresentationId
     */
    public String getFilterByPresentationId() {
		return m_filterPres;
	}
    
    /**
     * Set the presentation id, which is used to perform attribute filtering.
     * @param pres - the presentation id.
     * @see SavedSelectionListTag#getFilterByDimensions
     * @see SavedSelectionListTag#getFilterByPresentationId
     */
    public void setFilterByPresentationId(String pres) {
    	// Written independently of the filter dimensions, so either property may appear without
    	// the other.
    	m_filterPres = pres;
    }
    
    /**
     * Set the MultiSelection property.
     * @param b is multi-Selection
     * @see SavedSelectionListTag#isMultiSelect
     */
	public void setMultiSelect(boolean b) {
		m_bMultiSelect = b;
	}
	
	/**
     * True if multiselection is allowed.
     * @return is multi-Selection.
     * @see SavedSelectionListTag#setMultiSelect
     */
	public boolean isMultiSelect() {
		return m_bMultiSelect;
	}
	
	/**
     * Returns the local name of the generated Element.
     * @return the name of the Element.
     */
	protected String getLocalName() {
		return "savedSelectionListDef";
	}
	
	public void clearMemberVariables(){
	   // The superclass state is reset first, then the saved-selection fields, with multiSelect
	   // going back to false.
	   super.clearMemberVariables();
	   m_selectPath = null;
	   m_presIds = null;
	   m_filterDimension = null;
	   m_filterPres = null;
	   m_bMultiSelect = false;
	}

	String m_selectPath;
	String m_presIds;
	String m_filterDimension;
	String m_filterPres;
	boolean m_bMultiSelect;
}
