/*
 * Holds the shared string keys and values of the thin-client add-ins: attribute names, screen
 * names with their definition names, the four scope names, dialog page and id keys, option values
 * and three numeric scope codes. It has no methods, only public static fields. Every String field
 * is final and set from a literal, so it is a compile-time constant: its value is copied into each
 * class that uses it, and a changed value only takes effect in callers that are recompiled.
 * Several fields share one string value, so a lookup keyed by one of them also matches the others.
 */
package oracle.dss.addins.thin.common;

public class Constants {
    /**
     * Equals the suffix that separates each screen name below from its definition name, as in
     * dialogLink plus Def giving dialogLinkDef.
     */
    public final static String DEF = "Def";
    public final static String RETURN_PAGE = "biReturnPage";
    public final static String PRESENTATION_ID = "presentationId";
    public final static String PRESENTATION_PAGE = "presentationPage";
    public final static String EDIT_OPTION_EVENT = "bi_editOption";
    public final static String FROM_EXPLORERDETAIL = "fromExplorerDetail";



    // Scope names
    public final static String PAGE = "page";
    /**
     * Together with PAGE, SESSION and APPLICATION these are the four JSP scope names; only REQUEST
     * and SESSION have numeric codes further down, 2 and 3.
     */
    public final static String REQUEST = "request";
    public final static String SESSION = "session";
    public final static String APPLICATION = "application";
    public final static String REAL_BI_SESSION_ID = "bi_session_id";
    public final static String REAL_BI_CONFIG_FILE = "bi_config_file";
    public final static String ID = "id";
    public final static String SCOPE = "scope";


    public final static String BITHINSESSION = "biThinSession";
    public final static String LOCAL_NAME = "localName";

    public final static String APPLYBUTTON_DEF = "applyButtonDef";
    public final static String CANCELBUTTON_DEF = "cancelButtonDef";


    /**
     * Each NAME and DEF pair from here on keeps the rule that the definition string is the name
     * string with Def appended, e.g. createPresentation and createPresentationDef, dimensionTree
     * and dimensionTreeDef; keep that rule when adding a pair.
     */
    public final static String DIALOGLINK_NAME = "dialogLink";
    public final static String DIALOGLINK_DEF = "dialogLinkDef";


    public final static String CREATE_PRESENTATION_NAME = "createPresentation";
    public final static String CREATE_PRESENTATION_DEF = "createPresentationDef";
    public final static String SWAP_DIMENSION_NAME = "swapDimensions";
    public final static String SWAP_DIMENSION_DEF = "swapDimensionsDef";
    public final static String EXPORT_PRESENTATION_NAME = "exportPresentation";
    public final static String EXPORT_PRESENTATION_DEF = "exportPresentationDef";
    public final static String SWAP_EDGE_NAME = "swapEdges";
    public final static String SWAP_EDGE_DEF = "swapEdgesDef";
    public final static String PRINT_PRESENTATION_NAME = "printPresentation";
    public final static String PRINT_PRESENTATION_DEF = "printPresentationDef";
    public final static String EXPLORER_DIALOG_NAME = "explorerDialog";
    public final static String EXPLORER_DIALOG_DEF = "explorerDialogDef";


    // Screen definitions: a screen name 'xxx' maps to the definition 'xxxDef'
    public final static String FORMATCUSTOMIZER_DEF = "formatCustomizerDef";
    public final static String PRESENTATIONBUILDER_DEF = "presentationBuilderDef";
    /**
     * screen mode for Object List Pick dialog
     */
    public final static String OBJECTLIST_DEF = "objectListDef";
    /**
     * Screen mode for the Popup Pick Folder dialog
     */
    public final static String FOLDERLIST_DEF = "folderListDef";
    /**
     * screen mode for Measure List dialog
     */
    public final static String MEASURELIST_DEF = "measureListDef";
    /**
     * screen mode for saved Selection List Pick dialog
     */
    public final static String SELECTIONLIST_DEF = "savedSelectionListDef";
    /**
     * screen mode for page list Pick dialog
     */
    public final static String PAGELIST_DEF = "pageListDef";
    /**
     * screen mode for dimension tree bean dialog
     */
    public final static String DIMENSIONTREE_NAME = "dimensionTree";
    public final static String DIMENSIONTREE_DEF = "dimensionTreeDef";
    /**
     * Query start page screen mode
     */
    public final static String QUERYSTARTPAGE_NAME = "queryStartPage";
    public final static String QUERYSTARTPAGE_DEF = "queryStartPageDef";
    /**
     * Toolbar screen definitions
     */
    public final static String VIEWTYPE_TOOL_DEF = "viewTypeToolDef";
    public final static String SORT_TOOL_DEF = "sortToolDef";
    public final static String FAVORITE_TOOL_DEF = "favoriteToolDef";
    public final static String ROTATE_TOOL_DEF = "rotateToolDef";
    public final static String SAVEDSELECTION_TOOL_DEF = "savedSelectionToolDef";
    public final static String FORMAT_TOOL_DEF = "formatToolDef";
    public final static String STOPLIGHT_TOOL_DEF = "stoplightToolDef";
    /**
     * Save Confirmation screen mode
     */
    public final static String SAVE_CONFIRMATION_DEF = "saveConfirmationDef";
    /**
     * Save As screen mode
     */
    public final static String SAVEAS_DEF = "saveAsDef";
    /**
     * print Options screen mode
     */
    public final static String PRINT_OPTIONS_DEF = "printOptionsDef";
    /**
     * printer friendly view screen mode
     */
    public final static String PRINTER_FRIENDLY_VIEW_DEF = "printerFriendlyViewDef";
    /**
     * Export options screen mode
     */
    public final static String EXPORT_OPTIONS_DEF = "exportOptionsDef";
    /**
     * Find member screen mode
     */
    public final static String FIND_MEMBER_DEF = "findMemberDef";
    /**
     * Parameters screen mode
     */
    public final static String PARAMETERS_DEF = "parametersDef";
    /**
     * The page and id keys for this screen are declared further down as PI_PAGE and PI_ID, under
     * the progress indicator comment.
     */
    public final static String PROGRESS_INDICATOR_DEF = "progressIndicatorDef";
    /**
     * The page and id attribute keys for this dialog are declared further down as
     * QUERY_CONFIRMATION_PAGE_ATTR and QUERY_CONFIRMATION_ID_ATTR.
     */
    public final static String QUERY_CONFIRMATION_DEF = "queryConfirmationDef";

    public final static String QUERYBUILDER_DEF = "queryBuilderDef";
    public final static String CALCBUILDER_DEF = "calcBuilderDef";

    public final static String GRAPHOPTIONS_DEF = "graphOptionsDef"; 
    public final static String GRAPHSTYLE_DEF = "graphStyleDef"; 
    public final static String GRAPHTYPE_DEF = "graphTypeDef"; 
    /**
     * The value is layoutDef, not advRotateDef, so it does not follow the name-plus-Def rule that
     * the field name suggests; trace it by its string, not by the field name.
     */
    public final static String ADVROTATE_DEF = "layoutDef";
    public final static String CROSSTABOPTIONS_DEF = "crosstabOptionsDef";
    public final static String REFINESELECTIONS_DEF = "refineSelectionsDef";
    /**
     * Same string as FORMATCUSTOMIZER_DEF; changing one without the other makes the two stop
     * matching.
     */
    public final static String FORMAT_DEF = "formatCustomizerDef";
   /**
    * LOV container screen mode
    */
    public final static String LOV_CONTAINER_DEF = "lovContainerDef";
    public final static String SAVE_DIALOG_DEF = "saveDialogDef";
    /**
     * Save Confirmation
     */
     public final static String SAVE_CONFIRMATION_PAGE = "saveConfirmationPage";
     public final static String SAVE_CONFIRMATION_ID = "saveConfirmationId";
    /**
     * Dialog keys come in page and id pairs named after the dialog, such as saveDialogPage and
     * saveDialogId; the same form recurs for the presentation builder, printer friendly view,
     * parameters, query confirmation, progress indicator, format customizer, calc builder and LOV
     * container.
     */
    public final static String SAVE_DIALOG_PAGE_ATTR = "saveDialogPage"; 
    public final static String SAVE_DIALOG_ID_ATTR = "saveDialogId";
    /**
     * SAVE_MODE and SAVEAS_MODE are the values declared next to this key; they begin with a
     * capital letter (Save, SaveAs), so a case-sensitive comparison with save or saveAs does not
     * match them.
     */
    public final static String MODE_ATTR = "mode"; 
    public final static String SAVE_MODE = "Save";
    public final static String SAVEAS_MODE = "SaveAs";
    public final static String PRESENTATION_BUILDER_PAGE_ATTR = "presentationBuilderPage";
    public final static String PRESENTATION_BUILDER_ID_ATTR = "presentationBuilderId";
    /**
     * Same string, startingFolder, as PN_STARTING_FOLDER_ATTR in the page navigation group.
     */
    public final static String STARTING_FOLDER_ATTR = "startingFolder";
    /**
     * GRAPH_VIEWTYPE and CROSSTAB_VIEWTYPE are the two view-type strings declared after this key,
     * both in lower case.
     */
    public final static String VIEWTYPE_ATTR = "viewType"; 
    public final static String NEED_FOLDER = "needFolder";
    public final static String GRAPH_VIEWTYPE = "graph";
    public final static String CROSSTAB_VIEWTYPE = "crosstab";
        // pick/compare dimension
    public final static String FIRST_DIMENSION_ATTR = "firstDimension";
    public final static String SECOND_DIMENSION_ATTR = "secondDimension";
    public final static String WITH_EDGE_ATTR = "withEdge";
    public final static String FIRST_EDGE_ATTR = "firstEdge";
    public final static String SECOND_EDGE_ATTR = "secondEdge";
    // Export Option
    public final static String FORMAT_ATTR = "exportFormat";
    public final static String PAGES_PER_SHEET_ATTR = "pagesPerSheet";
    public final static String PAGES_RANGE_ATTR = "pageRange";
    public final static String EXPORT_BANDING_ATTR = "exportBanding";
    /**
     * The key for these format values is FORMAT_ATTR, whose string is exportFormat rather than
     * format.
     */
    public final static String EXCEL_FORMAT_VALUE = "Excel";
    public final static String CSV_FORMAT_VALUE = "CSV";
    public final static String TAB_FORMAT_VALUE = "TabbedText";
    /**
     * ALL_PAGERANGE_VALUE and ALL_PAGESPERSHEET_VALUE are both All, so a stored All alone cannot
     * show whether it came from the page range or the pages-per-sheet setting; only the key it was
     * stored under tells them apart.
     */
    public final static String ALL_PAGERANGE_VALUE = "All";
    public final static String CURRENT_PAGERANGE_VALUE = "Current";
    public final static String ALL_PAGESPERSHEET_VALUE = "All";
    public final static String SINGLE_PAGESPERSHEET_VALUE = "Single";
    // printer friendly view
    public final static String PAGE_SIZE_ATTR = "pageSize";
    public final static String PAPER_ORIENTATION_ATTR = "paperOrientation";
    public final static String COLUMNSPERPAGE_ATTR = "columnsPerPage";
    public final static String ROWSPERPAGE_ATTR = "rowsPerPage";
    /**
     * These hold the same strings as PRINTER_FRIENDLY_VIEW_ID and PRINTER_FRIENDLY_VIEW_PAGE
     * declared below, so either pair of field names gives the same keys.
     */
    public final static String PRINTER_FRIENDLY_VIEW_ID_ATTR = "printerFriendlyViewId";
    public final static String PRINTER_FRIENDLY_VIEW_PAGE_ATTR = "printerFriendlyViewPage";
    public final static String LETTER_PAGESIZE_VALUE = "Letter";
    public final static String LEGAL_PAGESIZE_VALUE = "Legal";
    public final static String A4_PAGESIZE_VALUE = "A4";
    public final static String PORTRAIT_PAPERORIENT_VALUE = "Portrait";
    public final static String LANDSCAPE_PAPERORIENT_VALUE = "Landscape";
    // state mode
    public final static String STATEFUL = "stateful"; 
    /**
     * The four STATE_MODE_ constants after this key hold strings that differ from their field
     * names: STATE_MODE_TRANSIENT is backButtonOnly, STATE_MODE_PERSISTENT is bookmarkAll and
     * STATE_MODE_DEFAULT is bookmarkPresentation.
     */
    public final static String STATE_MODE = "stateMode"; 
    public final static String STATE_MODE_NONE = "none"; 
    public final static String STATE_MODE_TRANSIENT = "backButtonOnly"; 
    public final static String STATE_MODE_PERSISTENT = "bookmarkAll"; 
    public final static String STATE_MODE_DEFAULT = "bookmarkPresentation"; 
    public final static String URL_REWRITING_MODE = "urlRewritingMode"; 

    public final static String TEXT = "text"; 
    public final static String APPLY_PAGE = "applyPage";
    public final static String PRINTER_FRIENDLY_VIEW_ID = "printerFriendlyViewId";
    public final static String PRINTER_FRIENDLY_VIEW_PAGE = "printerFriendlyViewPage";
    // ExplorerTree
    public final static String EXPLORER_TREE_ID = "explorerTreeId";
    public final static String DIALOG_ID = "dialogId";
    public final static String TARGETDIALOG_ID = "targetDialogId";
    public final static String TARGET_PAGE = "targetPage";
    public final static String TARGET_FRAME = "targetFrame";
    public final static String ROOT_FOLDER = "rootFolder";
    public final static String ROOT_NAME = "rootName";
    public final static String SELECTED_FOLDER = "selectedFolder";
    public final static String ALLOW_SEARCH = "allowSearch";
    public final static String ALLOW_FILTER = "allowFilter";
    public final static String SELECTFOLDER_TARGET_ID = "selectFolderTargetId";
    public final static String SELECTFOLDER_PAGE = "selectFolderPage";
    /**
     * Its value is selectObjectFrame, the same as SELECTOBJECT_FRAME and not selectFolderFrame, so
     * both frame field names resolve to one string.
     */
    public final static String SELECTFOLDER_FRAME = "selectObjectFrame";
    public final static String EXPLORERDIALOG_PAGE = "explorerDialogPage";
    public final static String EXPLORERDIALOG_ID = "explorerDialogId";
    public final static String SELECTOBJECT_TARGET_ID = "selectObjectTargetId";
    public final static String SELECTOBJECT_PAGE = "selectObjectPage";
    public final static String SELECTOBJECT_FRAME = "selectObjectFrame";
    public final static String SUBMITFOLDER_PAGE = "submitFolderPage";
    public final static String SUBMITFOLDER_TARGET_ID = "submitFolderTargetId";
    // search
    public final static String SEARCH_TARGET_ID = "searchTargetId";
    public final static String SEARCH_PAGE = "searchPage";
    public final static String SEARCH_FRAME = "searchFrame";
    // Submit Event
    public final static String SUBMITEVENT_DEF = "submitEventDef";
    public final static String SOURCE_ID = "sourceId";
    public final static String SOURCE_EVENT_NAME = "sourceEventName";
    public final static String SAVE_DEF = "saveDef";
    public final static String SAVE_CONFIRM_OVER_WRITE = "bi_overwrite";
   public final static String  CABO_CONFIG_FILE = "biaddins.xss";
   /**
    * Unlike the short camel-case keys, this value is a dotted key made of a package path plus the
    * constant's own name, which keeps it distinct from plain keys such as the scope names.
    */
   public final static String CABO_CONFIG_NAME = "oracle.dss.addins.jspTags.CABO_CONFIG_NAME";

    // Scope codes
    public static int INVALID_SCOPE = -1;
    /**
     * Unlike the strings, these ints are not final, so they are read from this class at run time
     * rather than copied into callers; 2 and 3 match REQUEST_SCOPE and SESSION_SCOPE of
     * javax.servlet.jsp.PageContext, and INVALID_SCOPE, -1, lies outside the positive codes.
     */
    public static int SESSION_SCOPE = 3;
    public static int REQUEST_SCOPE = 2;

    /**
     * Progress indicator screen mode
     */
    public final static String PI_PAGE = "progressIndicatorPage";
    public final static String PI_ID = "progressIndicatorId";

    /*
    * Parameters screen mode
    */
    public final static String PARAMETERS_PAGE_ATTR = "parametersPage"; 
    public final static String PARAMETERS_ID_ATTR = "parametersId";
    /*
     * Query Confirmation dialog
     */
     public final static String QUERY_CONFIRMATION_PAGE_ATTR = "queryConfirmationPage";
     public final static String QUERY_CONFIRMATION_ID_ATTR = "queryConfirmationId";

    // Progress indicator and query estimate keys
    public final static String PROGRESS_INFO_KEY = "bi_pi_info_key";
   /**
    * Key to keep query estimate result
    */
    public final static String QUERY_ESTIMATE_KEY = "bi_qe_key";
    /**
     * These storage keys share the bi_ prefix and the _key suffix, as do bi_pi_info_key, bi_qe_key
     * and bi_tmp_object_key.
     */
    public final static String PARAMETERS_INFO_KEY = "bi_ps_info_key";
    /**
     * Key for a temporary object
     */
    public final static String BI_TEMP_OBJECT_KEY = "bi_tmp_object_key";
     public final static String RETURN_TARGET = "bi_returnTarget";

    // Presentation builder hide attributes
    public final static String PB_HIDEGRAPHSTYLE_ATTR = "hideGraphStyle";
    public final static String PB_HIDEGRAPHTYPE_ATTR = "hideGraphType";
    public final static String PB_HIDELAYOUT_ATTR = "hideLayout";
    public final static String PB_HIDEOPTIONS_ATTR = "hideOptions";
    public final static String PB_HIDEREFINESELECTIONS_ATTR = "hideRefineSelections";
    public final static String PB_HIDEQUERYSTART_ATTR = "hideQueryStart";

    /**
     * Same strings as PRESENTATION_BUILDER_PAGE_ATTR and PRESENTATION_BUILDER_ID_ATTR declared
     * earlier, so either field name works as the key.
     */
    public final static String PRESENTATION_BUILDER_PAGE = "presentationBuilderPage";
    public final static String PRESENTATION_BUILDER_ID = "presentationBuilderId";
    public final static String FORMATCUSTOMIZER_PAGE = "formatCustomizerPage";
    public final static String FORMATCUSTOMIZER_ID = "formatCustomizerId";
    public final static String CALCBUILDER_PAGE = "calcBuilderPage";
    public final static String CALCBUILDER_ID = "calcBuilderId";
    /**
     * LOV container
     */
    public final static String LOV_CONTAINER_PAGE = "lovContainerPage";
    public final static String LOV_CONTAINER_ID = "lovContainerId";


    // Partial rendering
    public final static String PARTIAL_RENDER_MODE_ATTR = "partialRenderMode";
    public final static String PARTIAL_TARGETS_ATTR = "partialTargets";
    /**
     * NONE_MODE below is none, the same string as STATE_MODE_NONE, so a partial-render mode and a
     * state mode of none cannot be told apart by value alone.
     */
    public final static String SELF_MODE = "self"; 
    public final static String NONE_MODE= "none"; 
    public final static String MULTIPLE_MODE = "multiple";

    // Page navigation attributes
    public final static String PN_STARTING_FOLDER_ATTR = "startingFolder";
    /**
     * Several page navigation keys equal keys declared elsewhere: PN_STARTING_FOLDER_ATTR matches
     * STARTING_FOLDER_ATTR, PN_MAXCOUNT_ATTR matches MAX_COUNT, and PN_LABELFORMAT_ATTR matches
     * MEMBER_LABEL_FORMAT, all three itemLabelFormat or the like by value.
     */
    public final static String PN_SEARCH_ROOTS_ATTR = "searchPaths";
    public final static String PN_SEARCH_ROOTNAMES_ATTR = "searchPathNames";
    public final static String PN_SEARCH_STRING_ATTR = "searchString";
    public final static String PN_OBJECTY_TYPE_ATTR = "objectType";
    public final static String PN_SEARCH_SUBFOLDER_ATTR = "searchSubfolders";
    public final static String PN_MAXCOUNT_ATTR = "maxCount";
    public final static String PN_LABELFORMAT_ATTR = "itemLabelFormat";
    public final static String PN_INCLUDEATTRIBUTES_ATTR = "additionalAttributes";
    public final static String PN_FILTERBYDIMENSIONS_ATTR = "filterByDimensions";
    public final static String PN_FILTERBYPRESENTATIONID_ATTR = "filterByPresentationId";
    public final static String PN_MEASURES_ATTR = "measures";
    public final static String PN_SELECTIONS_ATTR = "selections";
    public final static String PN_INCLUDESHORTCUTS_ATTR = "includeShortcuts";
    public final static String PN_INCLUDETYPES_ATTR = "includeTypes";
    public final static String PN_SORTBY_ATTR = "sortBy";
    public final static String PN_SORTORDER_ATTR = "sortOrder";
    public final static String PN_TARGETPRESENTATIONID_ATTR = "targetPresentationId";
    public final static String PN_OBJECTS_ATTR = "objects";
    public final static String PN_FOLDERS_ATTR = "folders";
    public final static String PN_TARGETOBJECTLISTID_ATTR = "targetObjectListIds";
    public final static String PN_TARGETFOLDERLISTID_ATTR = "targetFolderListIds";
    public final static String PN_FILTERTYPE_ATTR = "filterType";
    /**
     * The sort direction values; the key they pair with in this group is PN_SORTORDER_ATTR, whose
     * string is sortOrder.
     */
    public final static String PN_SORT_ASCENDING = "ascending";
    public final static String PN_SORT_DESCENDING = "descending";

    public final static String SEARCH_CONTROLS_VISIBLE_ATTR = "searchControlsVisible";
    public final static String SCROLLING_ENABLED_ATTR = "scrollingEnabled";
    public final static String SCROLL_RANGE_ATTR = "scrollRange";


    // Dimension attributes
    public final static String DIMENSION = "dimension";
    public final static String HIERARCHY = "hierarchy";
    public final static String MEMBERS = "members";
    public final static String SELECTION_LOCATION = "savedSelectionLocation";
    public final static String MULTI_SELECT = "multiSelect";
    public final static String AUTO_SUBMIT = "autoSubmit";

   // Dimension member list attributes
    public final static String TARGET_PRESENTATION_IDS = "targetPresentationIds";
    public final static String SHOW_INDENTATION = "showIndentation";
    public final static String MEMBER_LABEL_FORMAT = "itemLabelFormat";
    public final static String LEVELS = "levels";
    public final static String MAX_COUNT = "maxCount";
    public final static String DIMENSION_LABEL_FORMAT = "listLabelFormat";
    /**
     * The selected counterparts of SELECTION_LOCATION and MEMBERS, with the strings
     * selectedSavedSelectionLocation and selectedMembers.
     */
    public final static String HIGHLITED_SELECTION_LOCATION = "selectedSavedSelectionLocation";
    public final static String HIGHLITED_MEMBERS = "selectedMembers";
    public final static String INDENT_CHARACTERS = "indentCharacters";
    public final static String DIM_SORT_MEMBERS = "sortMembers";

   // Dimension level selection attributes
    public final static String AUTO_UPDATE = "autoUpdate";
    public final static String MULTI_SELECT_LEVELS = "multiSelectLevels";
    public final static String APPLY_LEVELS = "applyLevels";
    public final static String LEVEL_LABEL_FORMAT = "levelLabelFormat";



   // Property settings list
    public final static String PROPERTY_SET_LIST_NAME = "propertySettingsList";
    public final static String PROPERTY_SET_LIST_ITEM_NAME = "propertyGroup";
    public final static String SET_PROPERTY_NAME = "property";
    public final static String LABEL = "label";
    public final static String EXECUTABLE_LIST_ITEMS = "executableListItems";
    /**
     * Its string is targetObject, not targetId; PROPERTY_VALUE below shares the string value with
     * AW_RESULT_VALUE_ATTR.
     */
    public final static String TARGET_ID = "targetObject";
    public final static String PROPERTY_NAME = "name";
    public final static String PROPERTY_VALUE = "value";
    public final static String PROPERTY_TYPE = "type";

    // Submit lists
    public final static String SUBMIT_COMPONENTS_NAME = "submitLists";
    public final static String COMPONENT_IDS = "listIds";

    public final static String REDIRECT_SET = "redirectSet";
    public final static String CLIENT_REDIRECT = "biClient";

    public final static String BIBEANSVERSION = "BIBEANSVERSION";


    // Link attributes
    public final static String LINK_EVAL_QUERY = "evalQuery";
    public final static String LINK_INC_LAYOUT = "linkLayout";
    public final static String LINK_BI_DRECTIONAL = "biDirectional";
    public final static String LINK_DIMENSIONS = "linkDimensions";
    /**
     * Same string, sourcePresentationId, as AW_SOURCEPRES_ATTR in the AW program attributes.
     */
    public final static String LINK_SOURCE_PRES_ID = "sourcePresentationId";

    // AW program and command constants
    public final static String AW_METHOD = "awProgram";
    public final static String AW_METHOD_DEF = "awProgramDef";
    public final static String AW_COMMAND = "awCommands";
    public final static String AW_COMMAND_DEF = "awCommandsDef";
    public final static String KEY_CHILDELEMENT = "childElement";
    public final static String CHILD_RESULT = "awReturnActionDef";
    // General
    public final static String AW_COMMANDHTMLID_ATTR = "commandFormElementName";

    public final static String AW_EXECUTEWHEN_ATTR = "executeWhen";
    // AW program attributes
    public final static String AW_AWMETHHOD_ATTR = "awProgramName";
    public final static String AW_AWDIMENSIONCONTEXT_ATTR = "awDimensionListContextName";
    public final static String AW_AWPRESENTATIONCONTEXT_ATTR = "awPresentationContextName";
    /**
     * The field names here are shortened, as in ADDITIONPARAMID, while the strings use full words,
     * as in additionalFormElementNames; match by the string when looking a key up.
     */
    public final static String AW_ADDITIONPARAMID_ATTR = "additionalFormElementNames";
    public final static String AW_ADDITIONDIMLISTID_ATTR = "additionalDimensionListIds";
    public final static String AW_SOURCEPRES_ATTR = "sourcePresentationId";
    public final static String AW_MAXDIMVALCOUNT_ATTR = "maxDimValueCount";

    // AW command result attributes
    public final static String AW_RESULT_EXETAGID_ATTR = "executeTargetIds";
    public final static String AW_RESULT_REFRESH_ATTR = "refreshTargetIds";
    public final static String AW_RESULT_VALUE_ATTR = "value";
    public final static String AW_RESULT_PAGENAME_ATTR = "gotoPage";
    // Debug
    public final static String AW_DEBUGPATH_ATTR = "debugPath";
    public final static String AW_SHOWTRACE_ATTR = "showTrace";
    public final static String AW_SHOWBADLINE_ATTR = "showBadline";
    public final static String AW_SHOWMONITOR_ATTR = "showMonitor";
    public final static String AW_SHOWTRACK_ATTR = "showTrackProg";
    public final static String AW_EXECCOMMANDIDS_ATTR = "execAwCommandIds";
    public final static String AW_ADDITIONMEASURELISTID_ATTR = "additionalMeasureListIds";

    // Revert to saved
    public final static String REVERT_TO_SAVED_NAME = "revertToSaved";
    public final static String REVERT_TO_SAVED_DEF = "revertToSavedDef";

    public final static String BUNDLE = "_bundle_data";


    // Dimension tree attributes

    public final static String DIMENSIONTREE_FOCUS_COLUMN_VISIBLE = "focusColumnVisible";
    /**
     * These hold the plain strings width and height, with no dimension-tree prefix in the value.
     */
    public final static String DIMENSIONTREE_WIDTH = "width";
    public final static String DIMENSIONTREE_HEIGHT = "height";

    /**
     * Like BIBEANSVERSION, its string is its own field name in capitals, unlike the camel-case
     * keys elsewhere.
     */
    public final static String NEED_PROPERTY = "NEED_PROPERTY";
}
