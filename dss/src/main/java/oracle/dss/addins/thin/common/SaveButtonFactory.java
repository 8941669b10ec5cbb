package oracle.dss.addins.thin.common;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.ResourceBundle;

/**
 * A Factory for Save.  Inserts a save button at this location.
 */
public class SaveButtonFactory
  extends BaseLinkFactory
  implements OldDataObjectSupport
{
  /**
   *  Returns the default text to be used for the URL link.
   */
  protected String getDefaultText() {
      return ResourceBundle.getBundle("oracle.dss.addins.jspTags.resource.JspTagsBundle").getString("Save");
  }

  /**
   *  Returns the name of the target page file to be called for the link.
   */
  protected String getTargetPage(NodeDef nodeDef, BIBaseApplication application) {
    return PresentationDataObject.getAttribute(application, nodeDef, "saveDialogPage");
  }

  /**
   *  Returns the id of the target to be displayed at the new place.
   */
  protected String getTargetId(NodeDef nodeDef, BIBaseApplication application) {
      return PresentationDataObject.getAttribute(application, nodeDef, "saveDialogId");
  }

  /**
   *  Returns the target frame. No target frame is set.
   */
  protected String getTargetFrame(NodeDef nodeDef, BIBaseApplication application) {
    return null;
  }

  /**
   * mode is only "Save" or "SaveAs" (case-sensitive); anything else, or no mode, becomes "SaveAs".
   * bi_overwrite is always "false".
   */
  protected Hashtable getExtraParameter(NodeDef nodeDef, BIBaseApplication application) {
    Hashtable extraData = new Hashtable();
    String mode = null;

    mode = nodeDef.getProperty("mode");
    if (mode == null ||
        (!mode.equals("Save") &&
         !mode.equals("SaveAs")))
    {
        mode = "SaveAs";
    }

    // When both a confirmation page and id are set, the mode parameter is left out entirely.
    if (nodeDef.getProperty("saveConfirmationPage") != null &&
        nodeDef.getProperty("saveConfirmationId") != null)
    {
      mode = null;
    }

    extraData.put("bi_overwrite", new Boolean(false).toString());

    if (mode != null) {
      // 0 = save, 1 = save as
      if (mode.equals("Save"))
        extraData.put("mode", String.valueOf(0));
      else if (mode.equals("SaveAs"))
        extraData.put("mode", String.valueOf(1));
    }

    // Session id and config file are passed only when the built-in dialog is used and the
    // application is a BaseThinSession.
    if (Utils.needBuiltIn(nodeDef, "saveDialogPage", "saveDialogId") &&
        application != null  &&
        application instanceof BaseThinSession) {

       BaseThinSession bts = (BaseThinSession) application;
       extraData.put("bi_session_id", bts.getBIThinSessionId());
       extraData.put("bi_config_file", bts.getConfigFileName());
    }
    return extraData;
  }

  /**
   * With init, the name is the id plus "InitDataObject", for example "save1" becomes
   * "save1InitDataObject".
   */
  public String getOldDataObjectName(NodeDef nodeDef, boolean init)
  {
      if (init)
          return nodeDef.getId() + "InitDataObject";
      else
          return nodeDef.getId();
  }

  public java.util.List getLocalNames() {
       return _localNames;
  }
  private static ArrayList _localNames = new ArrayList();
  static {
       _localNames.add("saveDef");
  }
}
