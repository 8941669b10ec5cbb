package oracle.dss.addins.thin.common;

/**
 * Select keys and suffixes shared by data objects and pages. The pages look values up by these
 * exact strings, so changing a value breaks every page that uses it.
 */
public interface BIDataObjectConstants
{
	public static final String PRESENTATION_DATA_OBJECT_SELECT_KEY_VIEW_TYPE = "viewType";
	public static final String PRESENTATION_DATA_OBJECT_SELECT_KEY_IS_CROSSTAB = "isCrosstab";
	public static final String PRESENTATION_DATA_OBJECT_SELECT_KEY_IS_TABLE = "isTable";
	public static final String PRESENTATION_DATA_OBJECT_SELECT_KEY_IS_GRAPH = "isGraph";
	public static final String PRESENTATION_DATA_OBJECT_SELECT_KEY_IS_DATA_SOURCE_EDITABLE = "isDataSourceEditable";
	
	public static final String DIALOG_N_WIZARD_TITLE_SELECT_KEY = "title";
	public static final String DIALOG_N_WIZARD_MSG_TYPE_SELECT_KEY = "messageType"; // messageType can be info or error
	
	/**
	 * Key for the message text in dialog and wizard data objects.
	 */
	public static final String DIALOG_N_WIZARD_TITLE_MSG_TYPE_DATA_OBJECT_SELECT_KEY_TEXT = "text";
	
	/**
	 * Suffix for the corresponding node id, such as warningDef,
	 * warningList, warningListDef, to get a data object. For example,
	 * the node's data object whose node id is "warningDef" can be gotten
	 * by locating a data object whose node id is "warningDef_data".
	 */
	public static final String DATA_SUFFIX = "_data";

	/**
	 * Suffix for the corresponding node id, such as aw3dPath,
	 * to get a data object for pathList. For example,
	 * the pathLists data object whose node id is "aw3dPath
	 * can be gotten by locating a data object whose node id is
	 * "aw3dPath_pathList".
	 */
	public static final String PATHLIST_SUFFIX = "_pathList";
	
	/**
	 * Select key for the onclick javascript.
	 */
	public static final String DATA_OBJECT_SELECT_KEY_ON_CLICK = "onClick";
	
	/**
	 * Select key for the "showDialog" key in custom dialog.
	 */
	public static final String DATA_OBJECT_KEY_SHOW_DIALOG = "showDialog";
	
	/**
	 * BaseAwCommandsHandler matches the literal "execute", not this constant, so the two must stay
	 * equal.
	 */
	public static final String DATA_OBJECT_KEY_EXECUTE = "execute";
}
