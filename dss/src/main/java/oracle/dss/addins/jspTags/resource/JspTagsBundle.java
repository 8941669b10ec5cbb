/*
 * Provides the English strings for the JSP tags as a ListResourceBundle: the public constants are
 * lookup keys, and getContents hands back one static two-column table of key and text. Three kinds
 * of keys share the table: numeric codes for error messages, camel-case names for format messages
 * and button labels, and plain display text such as "Cancel" or "Swap Dimensions" that doubles as
 * its own key. Messages with {0}, {1} or {2} use java.text.MessageFormat placeholder syntax, so
 * arguments must be supplied in that order. The en and en_US subclasses add no entries of their
 * own.
 */
package oracle.dss.addins.jspTags.resource;

import java.util.ListResourceBundle;

/**
 * This bundle contains the resource strings for the JspTags classes.
 * Some of these resources are used as default values for various parameters
 * throughout the package.  These are included for reference purposes.
 */
public class JspTagsBundle extends ListResourceBundle
{
  // accessible keys
  public static final String RENDER_TAG_NO_TARGET   = "20001";
  /**
   * Despite its name, the message under this code reads as a general failure to process a tag,
   * with the tag name as {0}.
   */
  public static final String NO_SAVE_CONFIRM        = "20002";
  /**
   * Its message takes no arguments.
   */
  public static final String NO_PRESENTATION_FOR_DIALOG = "20003";

  /** Wrong command key for this page */
  public static final String NEED_GRAPH = "20004";
  /**
   * Pairs with NEED_GRAPH; {0} in its message names the kind of page that was used for the wrong
   * object.
   */
  public static final String NEED_CROSSTAB = "20005";
  /**
   * Its message takes three arguments in order: attribute name, offending value, tag name.
   */
  public static final String INVALID_ATTR = "20006";

  // character resources
  // Format Messages
  public static final String ACCESS_KEY_ROLLOVER     = "accesskeyrollover";
  /**
   * Its message needs the tag name as {0}.
   */
  public static final String NEED_PARENT_FORM        = "needsParentForm";
  /**
   * {0} is the attribute that lacks the required "data:" prefix.
   */
  public static final String NEED_DATA_BOUND         = "needsDataBound";
  /**
   * {0} is the item that may appear only on a <page> element.
   */
  public static final String ONLY_PAGE_ELEMENT       = "onlyPageElement";

  /** Error message for data view mode inconsistent with DataView 
      (Graph/Crosstab) being used */
  public static final String WRONG_PRESENTATION_TYPE = "tableType";

  // Default Values
  /** Default value for swap dimensions checkbox label */
  public static final String SWAPDIMENSION_DEFAULT_TEXT      = "Swap Dimensions";
  
  /** Default value for swap edges checkbox label */
  public static final String SWAPEDGE_DEFAULT_TEXT           = "Swap Edges";
  
  /** Default value for export presentation button label */
  public static final String EXPORTPRESENTATION_DEFAULT_TEXT = "Export Presentation";
  
  /** Default value for create presentation button label */
  public static final String CREATEPRESENTATION_DEFAULT_TEXT = "Create Presentation";
  
 // action button texts
 public static final String ADD_KEY             = "add";
 /**
  * Button and label keys: all are lower camel case, and since resource keys are case-sensitive
  * they stay distinct from the capitalized display-text keys such as "Cancel" and "Export" at the
  * top of the table.
  */
 public static final String CANCEL_KEY          = "cancel";
 public static final String CREATE_KEY          = "create";
 public static final String CREATECROSSTAB_KEY  = "createCrosstab";
 public static final String CREATEGRAPH_KEY     = "createGraph";
 public static final String EDIT_KEY            = "edit";
 public static final String EDITQUERY_KEY       = "editQuery";
 public static final String EXPORT_KEY          = "export";
 public static final String GO_KEY              = "go";
 public static final String GRAPHSTYLE_KEY      = "graphStyle";
 public static final String GRAPHTYPE_KEY       = "graphType";
 public static final String INSERTCALC_KEY      = "insertCalc";
 public static final String KEEP_KEY            = "keep";
 public static final String LAYOUT_KEY          = "layout";
 public static final String LOGIN_KEY           = "login";
 public static final String LOGOUT_KEY          = "logout";
 public static final String OPEN_KEY            = "open";
 public static final String OPTIONS_KEY         = "options";
 /**
  * The one key in this group whose text is a status message rather than an action.
  */
 public static final String NO_ITEMS_AVAILABLE_KEY = "noItemsAvailable";
 public static final String PRINT_KEY           = "print";
 public static final String PREVIEW_KEY         = "preview";
 public static final String REFINESELECTIONS_KEY= "refineSelections";
 public static final String REMOVE_KEY          = "remove";
 public static final String REPLACE_KEY         = "replace";
 public static final String REVERT_TO_SAVED_KEY = "revertToSaved";
 public static final String SAVE_KEY            = "save";
 public static final String SAVEAS_KEY          = "saveAs";
 public static final String SELECT_KEY          = "select";
 public static final String SWAPDIMENSIONS_KEY  = "swapDimensions";
 public static final String SWAPEDGES_KEY       = "swapEdges";
  
  
  /**
   * ListResourceBundle reads this table to answer getString; a key found in no bundle of the chain
   * ends in MissingResourceException. Because the table mixes key styles, getString("Cancel")
   * returns "Cance&l" while getString(CANCEL_KEY) returns "Cancel". The default-text constants
   * also act as keys: the two swap entries map to themselves, while
   * EXPORTPRESENTATION_DEFAULT_TEXT and CREATEPRESENTATION_DEFAULT_TEXT map to the shorter
   * "Export" and "Create".
   */
  public Object[][] getContents() {
    // The static array itself is returned, not a copy.
    return resources;
  }

  //-----------------
  // resources
  //-----------------
  static final Object[][] resources =
  {
      {  "Cancel",  "Cance&l" },
      {  "Apply",   "A&pply"   }, 
      {  "Export",  "Export"  }, 
      {  "Save",  "Save"  },
      {  "Save As",  "Save As"  },
      {  "Create Graph",  "Create Graph"  },
      {  "Create Crosstab",  "Create Crosstab"  },
      {  "Create Calculation",  "Create Calculation"  },
      {  "Root Catalog",  "Catalog"  },
      // Format Messages
      {  WRONG_PRESENTATION_TYPE,
         "Unsupported Dataview type." +
         "  PresentationBuilder only supports ThinGraph and ThinCrosstab" },
      {  ACCESS_KEY_ROLLOVER, 
         "{0}: Access key = {1}" },
      {  ONLY_PAGE_ELEMENT,
         "{0}: is allowed only on a <page> element." },
      {  NEED_PARENT_FORM,
         "{0} tag must be contained in a Form." },
      {  NEED_DATA_BOUND,
         "Attribute: {0} must be data bound. " +
         "It requires the prefix \"data:\"." },
      {  RENDER_TAG_NO_TARGET, 
         "Render Tag unable to locate its target object: {0}." },
      {  NO_SAVE_CONFIRM,
         "Unable to process {0} Tag."},   
      {  NO_PRESENTATION_FOR_DIALOG,
         "Dialog or Wizard page needs to receive " +
         "presentation information.  A dialog or wizard page " +
         "must be launched from a page that contains a presentation." },
      
      {  NEED_GRAPH, // 20004
     "Attempt to use a {0} page for an object that is not a Graph."},
      
      {  NEED_CROSSTAB, // 20005
     "Attempt to use a {0} page for an object that is not a Crosstab."},
      
      {  INVALID_ATTR, // 20006
         "Invalid {0} attribute value: {1} is specified for tag {2}."},
      
     {  SWAPDIMENSION_DEFAULT_TEXT,
         SWAPDIMENSION_DEFAULT_TEXT},
      {  SWAPEDGE_DEFAULT_TEXT,
         SWAPEDGE_DEFAULT_TEXT},
      {  EXPORTPRESENTATION_DEFAULT_TEXT,
         "Export"},
      {  CREATEPRESENTATION_DEFAULT_TEXT,
         "Create"},         

      /************************************************************
       * Texts for the tags.
       * They are the default values for reused tags.
      *************************************************************/
      {  ADD_KEY,                  "Add" },
      {  CANCEL_KEY,               "Cancel" },
      {  CREATE_KEY,               "Create" },
      {  CREATECROSSTAB_KEY,       "Create Crosstab" },
      {  CREATEGRAPH_KEY,          "Create Graph" },
      {  EDIT_KEY,                 "Edit" },
      {  EDITQUERY_KEY,            "Edit Query" },
      {  EXPORT_KEY,               "Export" },
      {  GO_KEY,                   "Go" },
      {  GRAPHSTYLE_KEY,           "Graph Style" },
      {  GRAPHTYPE_KEY,            "Graph Type" },
      {  INSERTCALC_KEY,           "Insert Calculation" },
      {  KEEP_KEY,                 "Keep" },
      {  LAYOUT_KEY,               "Layout" },
      {  LOGIN_KEY,                "Login" },
      {  LOGOUT_KEY,               "Logout" },
      {  NO_ITEMS_AVAILABLE_KEY,   "No items available" },
      {  OPEN_KEY,                 "Open" },
      {  OPTIONS_KEY,              "Options" },
      {  PREVIEW_KEY,              "Preview" },
      {  PRINT_KEY,                "Print" },
      {  REFINESELECTIONS_KEY,     "Refine Selections" },
      {  REMOVE_KEY,               "Remove" },
      {  REPLACE_KEY,              "Replace" },
      {  REVERT_TO_SAVED_KEY,      "Revert To Saved" },
      {  SAVE_KEY,                 "Save" },
      {  SAVEAS_KEY,               "Save As" },
      {  SELECT_KEY,               "Select" },
      {  SWAPDIMENSIONS_KEY,       "Swap Dimensions" },
      {  SWAPEDGES_KEY,            "Swap Edges" }
  };
}
