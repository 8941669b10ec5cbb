package oracle.dss.addins.thin.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.ui.BajaRenderingContext;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;

/**
 * Builds and supply prperties specified in its related properties file
 *  Properties file example:
 *      allowAdvancedFormating=true
 *      allowCreatePresentation=true
 *
 *  If any attribute is ommited in the file, it will be set as the default values
 *
 */
public class BuiltInPageProperties extends Properties
{

  /**
   * Constructor using HttpRequest object
   *
   * @param request
   *          HttpRequest
   *
   */
  public BuiltInPageProperties(HttpServletRequest request)
  {
    // store the request;
    m_request = request;

    // getRealPath returns null when the path cannot be resolved, and the file name then starts
    // with "null".
    String servletRoot = getServletRootPath(request);

    String fileName = servletRoot + File.separator + PROPERTYFILENAME;

    // load file;
    try
    {
      // create properties file object
      FileInputStream in = new FileInputStream(fileName);

      // Any missing or unreadable file leaves the properties empty, so every getter returns its
      // default.
      try
      {
        load(in);
      }
      finally
      {
        in.close();
      }

    }
    // error handling;
    catch (FileNotFoundException e)
    {
    }
    catch (IOException e)
    {
    }
  }

  /**
   * get if allow freeform formating
   * @return set to true if allow advanced formatting
   */
  public boolean getAllowFormatting()
  {
    // Defaults to true when the key is absent or empty.
    return Utils.getBoolean(getProperty(KEY_ALLOW_ADVANCEDFORMATTING), true);
  }

  /**
   * get if allow our oobe page to create presentation
   * @return set to true if allow create presentation
   */
  public boolean getAllowCreatePresentation()
  {
    return Utils.getBoolean(getProperty(KEY_ALLOW_CREATEPRESENTATION), true);
  }

  /**
   * Function get servlet root path
   *
   * @param httpRequest
   *          HttpRequest
   * @return String, normally return s the servlet root path of the appliaction
   */
  public static final String getServletRootPath(HttpServletRequest httpRequest)
  {
    String servletRoot = null;
    if (httpRequest != null && httpRequest.getSession() != null && httpRequest.getSession().getServletContext() != null)
    {
      // Null request, session or servlet context gives a null root.
      servletRoot = httpRequest.getSession().getServletContext().getRealPath("/");
    }
    return servletRoot;
  }

  /**
   * Get this build in oobe page properties
   *
   * @param rc
   * @param dataSourceKey
   * @param defaultParam
   *
   * @return DataObject
   */
  public static DataObject getBuildInPagePropertiesDataObject(RenderingContext rc, String dataSourceKey, String defaultParam)
  {
    DataObject dataObj = null;
    // The file is read again on every call.
    BajaContext bajaContext = BajaRenderingContext.getBajaContext(rc);

    //get Properties object built based on attributes found from properties file
    BuiltInPageProperties theProperties = new BuiltInPageProperties(bajaContext.getServletRequest());

    //create the dataObject
    dataObj = new DictionaryData(theProperties);

    return dataObj;
  }

  HttpServletRequest m_request;

  // file name for web-based deployment;
  private static final String PROPERTYFILENAME = "bibeans_builtin_pages.properties";
  /**
   * Keys must match the spelling used in the properties file exactly.
   */
  private static final String KEY_ALLOW_ADVANCEDFORMATTING = "allowAdvancedFormating";
  private static final String KEY_ALLOW_CREATEPRESENTATION = "allowCreatePresentation";
}
