package oracle.dss.addins.jspTags;

/*******************************************************************************
 * Constants to be used for thin components
 *
 */
public interface TagConstants
{
  //
  // Important Keys
  //
  public static final String BITHINSESSIONID = "oracle.dss.addins.jsptag.BIThinSession";

  /**
   * These values are lookup keys. Changing one breaks any code that reads or writes under the old
   * string.
   */
  public static final String EXPLORER_DETAIL_FRAME = "oracle.dss.addins.jsptag.ExplorerDetailFrame";
  public static final String NEW_QUERY_STRING = "oracle.dss.addins.jsptag.NewQueryString";
  /**
   * The prefix here is "jsptags", unlike the "jsptag" of the keys above; use the value exactly as
   * given.
   */
  public static final String SAVE_AS_FRAME = "oracle.dss.addins.jsptags.SaveAsFrame";


  // unique Id for insert Hidden fields
   public static final String BI_INSERT_HIDDEN_FIELDS_PARTIAL_TARGET_ID = "_bi_ihf_partial_target_id";
  /**
   * bi jsp tag namespace
   */
  static final String BI_JSP_NAMESPACE = "http://xmlns.oracle.com/bibeans/jsp";
}
