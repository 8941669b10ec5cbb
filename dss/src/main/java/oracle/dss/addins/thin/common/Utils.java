/*
 * Static helpers for the thin BI web beans: they pick and wrap a view's data source, fill a SaveAs
 * dialog from a view's persisted attributes, and build query strings, state tables and LOV form
 * settings. They also split delimited strings into arrays and CSS styles, gate page layout on a
 * servlet init parameter, and choose the catalog connection from a metadata manager. No state is
 * shared, and a few methods chain: getObjectArrayFromNode goes through getComplexStringProperty to
 * getComplexString, stringArrayAdd uses isContains, supportPageLayout reads
 * getBIBeansDesignerVersion, and the one-argument getBoolean delegates to the two-argument form.
 */
package oracle.dss.addins.thin.common;

import java.text.MessageFormat;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.naming.Name;
import javax.naming.NamingException;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.bali.share.nls.StringUtils;
import oracle.cabo.share.url.EncoderUtils;
import oracle.cabo.style.CSSStyle;
import oracle.cabo.style.Style;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.dss.bicontext.BIContext;
import oracle.dss.connection.client.Connection;
import oracle.dss.dataSource.common.Query;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataUtil.Property;
import oracle.dss.samples.dataSource.PersistableLocalDataSource;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinBean;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.crosstab.ThinCrosstab;
import oracle.dss.thin.beans.dataView.Presentation;
import oracle.dss.thin.beans.dataView.SaveAs;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.graph.ThinGraph;
import oracle.dss.thin.beans.lov.LOVEventTargetImpl;
import oracle.dss.thin.beans.persistence.ExplorerTree;
import oracle.dss.thin.beans.table.ThinTable;
import oracle.dss.thin.state.BIAdvancedStateManager;
import oracle.dss.util.DataSource;
import oracle.dss.util.persistence.Persistable;

/**
 * Every method is static, so the public constructor creates an instance that holds nothing.
 */
public class Utils {
    public Utils() {
    }

    /**
     * Gets and sets the dataSource on a view bean. Handles the case where the
     * data source is a local data source persisted from Designer.
     */
    public static void setViewDataSource(ThinDataviewCommon view,
                                         DataSource dataSource) {
        // The flag is set only when all three tests pass: the source is not a Query, the view is a
        // ThinTable, and the source is not already a PersistableLocalDataSource. A Query on a
        // table therefore goes straight through, while a plain persisted local source on a table
        // is wrapped.
        boolean bCopyDataSource = false;

        if (!(dataSource instanceof Query))
            if ((view instanceof ThinTable))
                if (!(dataSource instanceof PersistableLocalDataSource))
                    bCopyDataSource = true;


        if (!bCopyDataSource) {
            view.getModel().setDataSource(dataSource);
        } else {
            /* The data source is a local one persisted by the designer. */
            if (dataSource instanceof Persistable) {
                Persistable ds = (Persistable) dataSource;

                /* Wrap it in a PersistableLocalDataSource for the table. */
                PersistableLocalDataSource thinDS =
                        new PersistableLocalDataSource(ds);

                /* Okay, set dataSource on the view. */
                view.getModel().setDataSource(thinDS);
            } else {
                // Even with the flag set, a source that is not Persistable has nothing to wrap, so
                // it is set unchanged.
                view.getModel().setDataSource(dataSource);
            }

        }
    }

    /**
     * Initializes the SaveAs dialog fields
     */
    public static void initSaveAsFromView(ThinDataviewCommon dataView,
                                          SaveAs saveAs, ExplorerTree tree,
                                          BIContext context) {
        // Each attribute is read through a separate getPersistableAttributes(null) call, so the
        // name, description, keywords and path all come from the same unnamed attribute set.
        String name = dataView.getPersistableAttributes(null).getObjectName();
        String desc = dataView.getPersistableAttributes(null).getDescription();
        String kwords = dataView.getPersistableAttributes(null).getKeywords();
        String location =
                dataView.getPersistableAttributes(null).getObjectFullPathName();
        String terminalWord = null;

        // The leading slash is dropped before parsing, and the folder part is kept by taking the
        // name's prefix without its last component. With a parser that splits on '/',
        // "/reports/sales/myView" gives "reports/sales".
        if (location != null) {
            // Other restrictions on Location come from the java.naming package.

            if (location.startsWith("/"))
                location = location.substring(1);

            /* The context may be null. */
            if (context != null) {
                try {
                    Name objName = context.getNameParser(location).parse(location);
                    int nLen = objName.size();
                    if (nLen > 0)
                        terminalWord =
                                objName.getPrefix(nLen - 1).toString(); // folder part, without the last component
                } catch (Exception e) {
                    // A parse failure is only printed, and the location falls back to null instead
                    // of aborting the dialog setup.
                    e.printStackTrace();
                    terminalWord = null;
                }
            }

        }

        // The location field stays null when the view has no path, no context was given, or
        // parsing failed.
        saveAs.setName(name);
        saveAs.setDescription(desc);
        saveAs.setKeywords(kwords);
        saveAs.setLocation(terminalWord);

        // The tree selection follows the same folder path as the location field; a NamingException
        // from selecting it is printed and otherwise ignored.
        if (tree != null) {
            try {
                tree.setSelectedPath(terminalWord);
            } catch (NamingException e) {
                e.printStackTrace();
            }
        }
    }


    public static void setShortDesc(BaseWebBean target, String origShortDesc) {
        // Nothing is changed when the target or description is null. When the description has no
        // mnemonic, the target keeps whatever short description it already had.
        if (null == target || null == origShortDesc)
            return;
        int mnemonicIndex = StringUtils.getMnemonicIndex(origShortDesc);
        if (mnemonicIndex != -1) {
            // The access-key character is taken from the position just after the returned mnemonic
            // index.
            Character c = new Character(origShortDesc.charAt(mnemonicIndex + 1));
            String str = c.toString();
            String text = StringUtils.stripMnemonic(origShortDesc);
            ResourceBundle bundle =
                ResourceBundle.getBundle("oracle.dss.addins.jspTags.resource.JspTagsBundle");
            String resStr = bundle.getString("accesskeyrollover");
            // The bundle pattern receives the text with its mnemonic marker stripped as {0} and
            // the access key as {1}.
            Object args[] = new String[] { text, str };
            target.setShortDesc(new MessageFormat(resStr).format(args));
        }
    }


    public static ThinDataviewCommon loadStaticDiscoView(String viewPath) throws Exception {
        ThinDataviewCommon dataview = null;

        String viewType = "crosstab";
        // The path must have a '/' after at least one character, so "sales" and "/sales" both
        // throw. The type is the text after the first '.' of the part after the first '/'.
        // "views/sales.graph" gives a ThinGraph, "views/sales" defaults to a ThinCrosstab, and
        // "views/a.b.table" yields type "b.table", which matches nothing and returns null.
        if (viewPath.indexOf("/") <= 0)
            throw new Exception("Invalid path: " + viewPath);
        String viewName = viewPath.substring(viewPath.indexOf("/") + 1);
        if (viewName.indexOf('.') >= 0)
            viewType = viewName.substring(viewName.indexOf('.') + 1);

        if (viewType.equalsIgnoreCase("graph"))
            dataview = new ThinGraph();
        else if (viewType.equalsIgnoreCase("table"))
            dataview = new ThinTable();
        else if (viewType.equalsIgnoreCase("crosstab"))
            dataview = new ThinCrosstab();
        return dataview;
    }

    public static Hashtable getStates(BIAdvancedStateManager sm) throws ThinException {
        String bitid = sm.getCurrentTransientStateID();
        String bissid = sm.getCurrentSavedStateID();
        String bisid = sm.getCurrentBeanStates();

        Hashtable stateTbl = new Hashtable();
        // Only non-blank IDs are stored, so the table may be empty. The keys are the same three
        // field names that configLOVEventTagetForState lists for session type 1.
        if (bissid != null && bissid.trim().length() > 0)
            stateTbl.put("bissid", bissid);
        if (bisid != null && bisid.trim().length() > 0)
            stateTbl.put("bisid", bisid);
        if (bitid != null && bitid.trim().length() > 0)
            stateTbl.put("bitid", bitid);

        return stateTbl;
    }

    public static boolean isTipNodeBean(ThinBean bean) {
        // A null bean fails both instanceof tests, so it counts as a tip node and returns true.
        if ((!(bean instanceof ThinDataviewCommon)) &&
            (!(bean instanceof Presentation))) {
            return true;
        }
        return false;
    }

    // ---------------- Path Name Manipulation Methods -------------------------

    /*
     * Strip off the top dir.
     * e.g. "/reports/xyz.sqr" -> "xyz.sqr".
     */
    public static String getRelativePath(String path) {
        // The path must be non-null. Paths without a leading slash come back unchanged, and "/xyz"
        // with no second slash gives "xyz".
        String relPath = path;

        if (!relPath.startsWith("/"))
            return relPath;

        relPath = relPath.substring(1);

        if (relPath.indexOf('/') > 0)
            relPath = relPath.substring(relPath.indexOf('/') + 1);

        return relPath;
    }


  static public String getCurrentPage(BIBaseApplication appl) {
    HttpServletRequest push = appl.getServletRequest();
    
    /* Figure out which page to bring up: the object manager's current
     * servlet path if set, otherwise the request's servlet path.
     */
    String homepage;
    // The object manager's servlet path is read before the request is checked, so a missing
    // request still returns "" only after that lookup.
    String custHome = appl.getObjectManager().getCurrentServletPath();
    if (null == push) 
      return "";
    
    if (custHome != null)
      homepage = custHome;
    else 
      homepage = push.getServletPath();
    
    // The web application's context path is prefixed, so "/app" with "/home" gives "/app/home".
    if (push != null) 
      homepage = push.getContextPath() + homepage;
    
    return homepage;
  }

  /**
   * Generates a URI suitable for a hyperlink
   *
   * @param baseURI URI it will be attached to
   * @param keys    keys to add onto the end of the URI
   *
   * @return the URI with the encoded query string appended
   */
  static public String getHyperlinkURI(String baseURI, Dictionary keys) {
    // The first flag puts '&' before every key=value pair except the first. Only values are
    // encoded; keys are appended as they are. Pairs follow the Dictionary's enumeration order, and
    // entries that are not Strings raise ClassCastException.
    boolean first = false;
    Enumeration enum_obj = null;
    String key = null;
    String value = null;
    String encodedValue = null;
    String queryString = new String("?");
    
    if (keys != null) {
      enum_obj = keys.keys();

      while (enum_obj.hasMoreElements()) {
        if (first)
          queryString += '&';
        else
          first = true;

        key = (String)enum_obj.nextElement();
        value = (String)keys.get(key);
        encodedValue = EncoderUtils.encodeUIXQueryParameter(value);
        queryString += (key + '=' + encodedValue);
      }
    }
    
    // With no pairs the base URI is returned untouched, even when it is null. Otherwise "/p" with
    // {a=1} gives "/p?a=1", and a null base gives just "?a=1".
    if (!queryString.equals("?")){
      if (baseURI != null){
        baseURI += queryString;
      }
      else{
        baseURI = queryString;
      }
    }
    
    return baseURI;
  }

    /**
     * @return true if this event should he handled as a partial event per the
     *         partial provider interface.
     */
    public static boolean isPartialEvent(QueryParameterProvider app) {
        // Only the exact lowercase "true" counts, and a missing parameter gives false.
        return "true".equals(app.getQueryParameter("partial"));
    }

    public static String[] getStringArrayFromString(String stringValue) {
        if (stringValue == null)
            return null;

        // Tokens are split on default whitespace, so an empty or all-blank string yields a
        // zero-length array, while null yields null.
        StringTokenizer st = new StringTokenizer(stringValue);
        Vector v = new Vector();
        while (st.hasMoreTokens()) {
            v.add(st.nextToken());
        }

        String[] retr = new String[v.size()];
        v.copyInto(retr);
        return retr;
    }

    public static boolean getBoolean(String sValue) {
        return getBoolean(sValue, false);
    }

    public static boolean getBoolean(String sValue, boolean defaultValue) {
        // The default applies only to null. Any other string that is not "true" (case-insensitive)
        // gives false, so getBoolean("yes", true) is false.
        if (sValue == null)
            return defaultValue;
        return sValue.equalsIgnoreCase("true");
    }

    public static String getBIBeansDesignerVersion(ServletContext servletContext) {
        return servletContext.getInitParameter("BIBEANSVERSION");
    }

    public static boolean supportPageLayout(ServletContext servletContext) {
        String version = getBIBeansDesignerVersion(servletContext);
        //<init-param>
        //  <param-name>BIBEANSVERSION</param-name>
        //  <param-value>x.xx.xxx.x</param-value>
        //</init-param>
        if (version != null) {
            StringTokenizer st = new StringTokenizer(version, ".");
            int[] versionNumber = new int[st.countTokens()];
            int cur = 0;
            while (st.hasMoreTokens()) {
                try {
                    versionNumber[cur] = Integer.valueOf(st.nextToken());
                } catch (NumberFormatException ex) {
                    versionNumber[cur] = 0;
                }
                cur++;
            }
            //version 2.8.xxx.x or above doesn't support page layout
            if ((versionNumber.length >= 2) &&
                        ((versionNumber[0] > 2) || ((versionNumber[0] == 2) && (versionNumber[1] >= 8)))) {
                return false;
            }

        }
        return true;
    }
    
    public static Object[] getObjectArrayFromNode(BIBaseApplication appl, NodeDef def, String ptyName, 
                                                   Class objectClass) {
      Object[] objArray = null;
      
      // The result is null when appl is null or the property lists no IDs. Otherwise the array has
      // one slot per ID, and slots stay null where the object is missing, is not an instance of
      // objectClass, or there is no object manager.
      if (appl != null) {
        String[] objIDs = getComplexStringProperty(def, ptyName);
        if (objIDs != null && objIDs.length > 0) {
          ObjectManager om = appl.getObjectManager();
          objArray = new Object[objIDs.length];
          if (om != null) {
            for (int i=0; i<objIDs.length; i++) {
              Object obj = om.get(objIDs[i]);
              if (objectClass.isInstance(obj))
                objArray[i] = obj;
            }
          }
          else{
            return objArray;
          }
        }
        else{
          return objArray;
        }
      }
      
      return objArray;
    }
    
    public static String[] getComplexStringProperty(NodeDef nodeDef, String ptyName){
      return getComplexString(nodeDef.getProperty(ptyName));
    }
    
    public static String[]  getComplexString(String complexStrValue){
      String[] strArray = null;      

      if ( complexStrValue != null){
        // StringTokenizer skips empty tokens, so "a;;b" yields ["a","b"] and "" yields a
        // zero-length array, while null yields null.
        StringTokenizer st = new StringTokenizer(complexStrValue, ";");
        strArray = new String[st.countTokens()];
        int cnt = 0;
        while (st.hasMoreElements()) {
          strArray[cnt++] = st.nextToken();
        }
        
        return strArray;
      }
      return strArray;
    }
    
    public static boolean isContains(Vector strVec, String str){
      String vecStr = null;
      
      // This is a linear equals scan. Null elements are skipped, so searching for null always
      // returns false, as does a null vector. Elements must be Strings or the cast fails.
      if (strVec != null){
        for (int i=0; i<strVec.size(); i++){
          vecStr = (String)strVec.elementAt(i);
          if (vecStr != null){
            if (vecStr.equals(str)){
              return true;
            }
          } 
        }
        
        return false;        
      }
      
      return false;
    }

    public static String[] stringArrayAdd(String[] strArray1, String[] strArray2) {
        // The result is an order-preserving union that drops nulls and duplicates, including
        // repeats within one array. ["a","b"] plus ["b","c"] gives ["a","b","c"]. Null is returned
        // when both inputs are null or nothing survives, and each add rescans the vector through
        // isContains.
        if (null == strArray1 && null == strArray2)
            return null;

        Vector strVec = new Vector();

        // Fill the Vector with stuff from the first array.
        if (null != strArray1) {
            for (int i=0; i<strArray1.length; i++) {
                if (null != strArray1[i] && !isContains(strVec, strArray1[i]))
                    strVec.add(strArray1[i]);
            }
        }
        if (null != strArray2) {
            for (int i=0; i<strArray2.length; i++) {
                if (null != strArray2[i] && !isContains(strVec, strArray2[i]))
                    strVec.add(strArray2[i]);
            }
        }

        if (strVec.size() == 0)
            return null;
                
        String[] strArray = new String[strVec.size()];
        for (int i=0; i < strVec.size(); i++) {
            strArray[i] = (String)strVec.elementAt(i);
        }
        
        return strArray;
    }

    // Convert a style string to a style bean.
    public static Style getStyleBean(String stringValue) {
        CSSStyle retr = null;
        
        if (stringValue != null) {
            StringTokenizer st = new StringTokenizer(stringValue, ";");
            while (st.hasMoreTokens()) {
                // Each token is "name:value", e.g. color:red
                String token = st.nextToken();
                StringTokenizer st2 = new StringTokenizer(token, ":");
                // Tokens that do not split into exactly two parts are skipped, so
                // "color:red;bad;url:a:b" keeps only color. Parts are not trimmed, so "color: red"
                // stores " red". The result stays null when no pair is valid.
                if (st2.countTokens() == 2) {
                    String name = st2.nextToken();
                    String value = st2.nextToken();
                    if (null == retr) {
                        retr = new CSSStyle();
                    }
                    retr.setProperty(name, value);
                }
            }
        }
        return retr;
    }

    public static boolean needBuiltIn(NodeDef node, String titlePageName, String homePageName) {

        String title = node.getProperty(titlePageName);
        String home = node.getProperty(homePageName);

        // Either page counts as needing the built-in version when its property is missing, empty,
        // or set to the marker "(use_builtin_pages)".
        boolean bNeedTitle = (((null == title) || (title.length() == 0)) ||
                              (title.equals("(use_builtin_pages)")));
        boolean bNeedHome = (((null == home) || (home.length() == 0)) ||
                             (home.equals("(use_builtin_pages)")));

        return (bNeedTitle || bNeedHome);
    }

    /**
     * From a MetadataManager, find the Connection you log onto to get the Oracle BI Catalog.
     */
    public static Connection getBICatalogJDBCConnection(MetadataManager pm) throws Exception {
        Connection oraConn = null;

        // Crawl the connections to find the right one; it is not
        // necessarily the first.
        Connection[] connections = pm.getConnections();
        int lengConn = connections == null ? 0 : connections.length;
        for (int i = 0; i < lengConn; i++) {
            Connection conn = connections[ i ];
            // The chosen connection is the first one with driver type "PSR" whose sm_driver
            // property is not the file storage manager class; a missing property also qualifies.
            // Null is returned when none matches.
            if ("PSR".equals(conn.getDriverType())) {

                Property prop = conn.getProperty("sm_driver");
                String strVal = (prop == null) ? null : prop.getStrValue();
                if (!"oracle.dss.persistence.storagemanager.bi.BIFileStorageManagerImpl".equals(strVal)) {
                    oraConn = conn;
                    break;
                }
            }
        }

        if (oraConn != null) {
            // A connection that is not yet connected is connected here, and any failure from
            // connect propagates to the caller.
            if (!oraConn.isConnected()) {
                oraConn.connect();
            }
        }

        return oraConn;
    }
    

    public static void configLOVEventTagetForState(LOVEventTargetImpl target , 
                                                   BaseThinSession session) {
      String[] extraFormFields = null;
      // Session type 1 carries the three state IDs that getStates produces as extra form fields.
      // Other sessions carry only bajaPage, plus a script that copies it from the form action.
      if (session.getType() == 1) {
        extraFormFields = new String[3];
        extraFormFields[0] = "bissid";
        extraFormFields[1] = "bisid";
        extraFormFields[2] = "bitid";
      } else {
        extraFormFields = new String[1];
        extraFormFields[0] = "bajaPage";
        // The script looks for "bajaPage=" in biForm.action and skips past it by the appended
        // offset of 8+1=9. It then stores everything up to the end of the action, including any
        // later parameters, in preEncodedParams. A match at position 0 is ignored, and the script
        // expects the page to define biForm and preEncodedParams.
        StringBuffer buff = new StringBuffer(150);
        // Carry the bajaPage param of the form action over to the LOV
        buff.append("var formActionValue = biForm.action;");
        buff.append( "var index = formActionValue.indexOf(\"");
        buff.append( "bajaPage");
        buff.append( "=\"); "); 
        buff.append(" if (index > 0) {"); 
        buff.append("index = index +  "); 
        buff.append("bajaPage".length() + 1);
        buff.append(";");
        buff.append("var bajapageValue = formActionValue.substring( index, formActionValue.length);");
        buff.append("if( bajapageValue != void (0) && bajapageValue.length > 0 ) {");
        buff.append("preEncodedParams[\"");
        buff.append("bajaPage");
        buff.append( "\"] = bajapageValue;");
        buff.append("}}");
        target.setOnLovInitScript( buff.toString());
          
      }
      // The extra form fields are set in both branches; only the non-type-1 branch also installs
      // the init script.
      target.setExtraFormFields(extraFormFields);
    }
}
