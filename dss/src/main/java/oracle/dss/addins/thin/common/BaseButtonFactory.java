/*
 * Creates button beans for "applyButtonDef" and "cancelButtonDef" elements and, in postInitialize,
 * sets each button's onclick to submit an event to the dialog named by "dialogId". A label missing
 * from the node defaults to the localized Apply or Cancel text. The event is chosen from the
 * dialog's type and from whether the element is the apply button.
 */
package oracle.dss.addins.thin.common;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import oracle.cabo.ui.NodeUtils;
import oracle.cabo.ui.beans.nav.ButtonBean;
import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.ThinBeanDialog;
import oracle.dss.thin.beans.dataView.ExportOptions;
import oracle.dss.thin.beans.dataView.PrintOptions;
import oracle.dss.thin.beans.dataView.SaveAs;
import oracle.dss.thin.beans.persistence.ExplorerDetail;

public class BaseButtonFactory extends ThinObjectFactory
{

  public Object createBIThinObject( NodeDef nodeDef, BIBaseApplication application) throws Exception
  {

    ButtonBean result = new ButtonBean();

    String text = nodeDef.getProperty("text");
    // A missing "text" gives Apply for the apply element and Cancel for any other element, which
    // here means the cancel element.
    if (text == null)
    {
      if ("applyButtonDef".equals(nodeDef.getLocalName()))
      {
        text = APPLY;
      }
      else
      {
        text = CANCEL;
      }
    }

    NodeUtils.setTextAndAccessKey(result, text);
    Utils.setShortDesc(result, text);

    return result;
  }

  /**
   * Returns null when no dialog is registered under "dialogId", or when an apply button's dialog
   * is not one of the listed types, since its event stays null.
   */
  protected String getOnClickScript(NodeDef nodeDef, BIBaseApplication app)
  {
    BaseThinBeanUI dialog = (BaseThinBeanUI)app.getObjectManager().get(nodeDef.getProperty("dialogId"));
    if (dialog == null)
    {
      return null;
    }
    String event = "applyButtonDef".equals(nodeDef.getLocalName()) ? null : "bi_cancel";
    // Branch order matters if a dialog matches more than one type: the first matching instanceof
    // test picks the apply event, e.g. a SaveAs dialog gets "bi_save".
    if (dialog instanceof SaveAs)
    {
      if ("applyButtonDef".equals(nodeDef.getLocalName()))
      {
        event = "bi_save";
      }
      else
      {
        event = "bi_cancel";
      }
    }
    else if (dialog instanceof PrintOptions)
    {
      if ("applyButtonDef".equals(nodeDef.getLocalName()))
      {
        event = "bi_initPFV";
      }
      else
      {
        event = "bi_cancel";
      }
    }
    else if (dialog instanceof ExportOptions)
    {
      if ("applyButtonDef".equals(nodeDef.getLocalName()))
      {
        event = "bi_export";
      }
      else
      {
        event = "bi_cancel";
      }
    }
    else if (dialog instanceof ExplorerDetail)
    {
      if ( "applyButtonDef".equals(nodeDef.getLocalName()) )
      {
        event = "bi_submitFolder";
      }
      else
      {
        event = "bi_cancel";
      }
    }
    else if (dialog instanceof ThinBeanDialog)
    {
      // the customizer pages apply their own fields
      if ("applyButtonDef".equals(nodeDef.getLocalName()))
      {
        event = "bi_apply";
      }
      else
      {
        event = "bi_cancel";
      }
    }

    // For a cancel button, the event is at least "bi_cancel", so a registered dialog always yields
    // a script.
    if (event != null)
    {
      return dialog.generateOnClickSubmit(event);
    }

    return null;
  }

  public void postInitialize(NodeDef nodeDef, BIBaseApplication app)
  {
    ObjectManager objManager = app.getObjectManager();
    final String dialogID = nodeDef.getProperty("dialogId");
    ButtonBean button = (ButtonBean)objManager.get(nodeDef.getId());
    if (button != null)
    {
      BaseThinBeanUI dialog = (BaseThinBeanUI)objManager.get(dialogID);
      if (dialog != null)
      {
        // An apply button on an ExportOptions dialog is relabelled Apply here, replacing any text
        // set when it was created.
        if ((dialog instanceof ExportOptions) && ("applyButtonDef".equals(nodeDef.getLocalName())))
        {
          NodeUtils.setTextAndAccessKey(button, APPLY);
        }
      }

      // Runs even when the dialog is missing, setting the onclick to null.
      button.setOnClick(getOnClickScript(nodeDef, app));
    }
  }

  /**
   * Get the possible localNames for this element.
   * @return A java.util.List object containing strings of possible local names.
   */
  public List getLocalNames() { return _localNames; }

  static private final java.util.ArrayList _localNames = new java.util.ArrayList();
  static  // Initialize the local names
  {
    _localNames.add("cancelButtonDef");
    _localNames.add("applyButtonDef");
  }
  /**
   * The three labels are read once when the class loads, from the resource bundle's default locale
   * lookup.
   */
  private static transient ResourceBundle m_rBundle = ResourceBundle.getBundle("oracle.dss.addins.jspTags.resource.JspTagsBundle");
  public static final String CANCEL = m_rBundle.getString("Cancel");
  public static final String APPLY = m_rBundle.getString("Apply");
  protected static final String EXPORT = m_rBundle.getString("Export");
}
