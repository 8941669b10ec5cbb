/*
 * Supplies a dialog link that opens the printer-friendly view with event bi_initPFV and resolves
 * its target page and id through PresentationDataObject.getAttribute. getExtraParameter reads
 * print settings from the node definition and converts them to codes. It keys each parameter by a
 * prefix plus the resolved target id, and adds session id and config file when built-in pages are
 * in use. The factory is registered under the local name printPresentationDef.
 */
package oracle.dss.addins.thin.common;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class PrintPresentationFactory extends BaseDialogLinkFactory
{
  /**
   * Static and shared by every instance; getLocalNames returns this same list.
   */
  private static ArrayList _localNames = new ArrayList();
  static
  {
    _localNames.add("printPresentationDef");
  }

  protected String getDefaultText()
  {
    return "Print";
  }

  protected String getEventName(NodeDef node)
  {
    return "bi_initPFV";
  }

  protected String getTargetPage(NodeDef node, BIBaseApplication application)
  {
    return PresentationDataObject.getAttribute(application, node, "printerFriendlyViewPage");
  }

  protected String getTargetId(NodeDef node, BIBaseApplication application)
  {
    return PresentationDataObject.getAttribute(application, node, "printerFriendlyViewId");
  }

  protected String getTargetFrame(NodeDef node)
  {
    return null;
  }

  /**
   * The match is case-sensitive after trimming: All gives allPages, and anything else, null
   * included, gives curPage.
   */
  private String convertPageRange(String stringValue)
  {
    String rangeValue = "curPage";
    if ( stringValue != null )
    {
      stringValue = stringValue.trim();
      if ( stringValue.equals("All") )
      {
        rangeValue = "allPages";
      }
      else if ( stringValue.equals("Current") )
      {
        rangeValue = "curPage";
      }
    }
    return rangeValue;
  }

  /**
   * Letter gives 0, Legal 1 and A4 2; null or any other text, such as a4, gives 0.
   */
  private String convertPageSize(String stringValue)
  {
    String sizeValue = "0";
    if ( stringValue != null )
    {
      stringValue = stringValue.trim();
      if ( stringValue.equals("Letter") )
      {
        sizeValue = "0";
      }
      else if ( stringValue.equals("Legal") )
      {
        sizeValue = "1";
      }
      else if ( stringValue.equals("A4") )
      {
        sizeValue = "2";
      }
    }
    return sizeValue;
  }

  /**
   * Only Landscape gives 1; null, Portrait or anything else gives 0.
   */
  private String convertPaperOrientation(String stringValue)
  {
    String orientationValue = "0";
    if ( stringValue != null )
    {
      stringValue = stringValue.trim();
      if ( stringValue.equals("Landscape") )
      {
        orientationValue = "1";
      }
      else if ( stringValue.equals("Portrait") )
      {
        orientationValue = "0";
      }
    }
    return orientationValue;
  }

  protected Hashtable getExtraParameter(NodeDef nd, BIBaseApplication application)
  {
    Hashtable avt = new Hashtable();

    // First, obtain the attributes stored in the XML.
    String pageRangeValue = nd.getProperty("pageRange");
    String pageSizeValue = nd.getProperty("pageSize");
    String orientationValue = nd.getProperty("paperOrientation");
    String numRowsValue = nd.getProperty("rowsPerPage");
    String numColsValue = nd.getProperty("columnsPerPage");

    // Next, process the attribute values to make sure the values are in the correct format.
    pageRangeValue = convertPageRange(pageRangeValue);
    pageSizeValue = convertPageSize(pageSizeValue);
    orientationValue = convertPaperOrientation(orientationValue);

    // The original string is kept only when it parses to a positive number. For example, 40 stays
    // 40, while -3, abc or an untrimmed value such as " 40" become 25.
    int rowsPerPage = -1;
    if ( (numRowsValue != null) && (numRowsValue.length() > 0) )
    {
      try
      {
        rowsPerPage = Integer.parseInt(numRowsValue);
      }
      catch (NumberFormatException nfe)
      {
        rowsPerPage = -1;
      }
    }

    if ( rowsPerPage <= 0 )
      numRowsValue = "25";

    // Same rule as rows, with a default of 6.
    int columnsPerPage = -1;
    if ( (numColsValue != null) && (numColsValue.length() > 0) )
    {
      try
      {
        columnsPerPage = Integer.parseInt(numColsValue);
      }
      catch (NumberFormatException nfe)
      {
        columnsPerPage = -1;
      }
    }

    if ( columnsPerPage <= 0 )
      numColsValue = "6";

    // Each key is a prefix plus this id. With no print page configured, the id resolves to
    // builtin_prnFriendly1, giving keys such as bi_prbuiltin_prnFriendly1.
    String pfvId = getTargetId(nd, application);

    // All five values are non-null at this point, because the converters and the defaults above
    // never yield null, so each of them is put.
    if ( pageRangeValue != null )
    {
      avt.put("bi_pr" + pfvId, pageRangeValue);
    }

    if ( pageSizeValue != null )
    {
      avt.put("bi_pps" + pfvId, pageSizeValue);
    }

    if ( orientationValue != null )
    {
      avt.put("bi_ppo" + pfvId, orientationValue);
    }

    if ( numRowsValue != null )
    {
      avt.put("bi_prb" + pfvId, numRowsValue);
    }

    if ( numColsValue != null )
    {
      avt.put("bi_pcb" + pfvId, numColsValue);
    }

    // Session id and config file are added only when built-in pages are used and the application
    // is a BaseThinSession.
    if ( Utils.needBuiltIn(nd, "printerFriendlyViewPage", "printerFriendlyViewId") )
    {
      if ( (application != null) && (application instanceof BaseThinSession) )
      {
        avt.put("bi_session_id", ((BaseThinSession) application).getBIThinSessionId());
        avt.put("bi_config_file", ((BaseThinSession) application).getConfigFileName());
      }
    }

    return avt;
  }

  public List getLocalNames()
  {
    return _localNames;
  }
}
