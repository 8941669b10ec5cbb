/*
 * Builds and drives an explorer-detail bean for a definition node. createBIThinObject configures
 * the bean's object types, filter types, creation buttons and event targets from the definition.
 * It also stores the dialog page, dialog id, helper and current page on this instance, which
 * handleEvent later reads, so creation has to come first. handleEvent hands each request to the
 * bean and compares whether a child dialog was showing before and after. Opening a dialog forwards
 * to a separate dialog page, closing one forwards back, and a bi_init addressed to this bean sets
 * up the cancel button. postInitialize runs after creation to turn off cancel for direct page
 * loads and to refresh the model when asked.
 */
package oracle.dss.addins.thin.common;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import javax.naming.NamingException;

import oracle.dss.thin.beans.EventTargetImpl;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.persistence.ExplorerDetail;
import oracle.dss.thin.beans.persistence.ExplorerEventObject;

public class BaseExplorerDetailFactory extends BaseThinBeanHandler
{

  /**
   * Taken from the "explorerDialogPage" and "explorerDialogId" attributes during creation;
   * handleEvent forwards to the dialog page only when both are non-null.
   */
  String m_explorerDialogPage;
  String m_explorerDialogId;
  /**
   * Created during creation and registered on the bean as an explorer listener; it stays null
   * until createBIThinObject runs, which is why handleEvent checks it before updating its
   * select-object target.
   */
  ExplorerHelper m_explorerHelper;
  /**
   * Page current when the bean was built; handleEvent forwards back here once a child dialog
   * closes.
   */
  String m_currentPage; 
  /**
   * The static block has already run before any instance exists, so this starts as the shared
   * default-locale bundle until createBIThinObject replaces it.
   */
  private transient ResourceBundle m_bundle = m_rBundle;

  /**
   * Returns the static list shared by every instance, which holds only "explorerDetailDef".
   */
  public List getLocalNames()
  {
    return _localNames;
  }

  /**
   * Base type list; createBIThinObject appends "Calculation" when a calculation builder is
   * configured and drops "Shortcut" from the filter types.
   */
  private final String[] objectTypes = new String[]
  {
      "Folder",
      "Crosstab",
      "Table",
      "Graph",
      "Shortcut"
  };

  /**
   * Returns true when some ExplorerEventObject in the list has an event equal to evName; other
   * element types and null events are skipped, and a null list gives false. createBIThinObject
   * uses it so only events the bean already has are enabled or disabled.
   */
  private boolean isEventExists(ArrayList list, String evName)
  {
    if (list == null) return false;
    Iterator it = list.iterator();
    if (it == null) return false;
    Object obj;
    ExplorerEventObject evObj;
    while (it.hasNext())
    {
      obj = it.next();
      if (obj instanceof ExplorerEventObject)
      {
        evObj = (ExplorerEventObject)obj;
        if (evObj != null)
        {
          if (evObj.getEvent() != null && evObj.getEvent().equals(evName))
          {
            return true;
          }
        }
      }
    }
    return false;
  }

  public int handleEvent(QueryParameterProvider qpp) throws Exception
  {
    // The bean is looked up by this handler's target id, and whether a child dialog was showing is
    // recorded before delegating so that a dialog opening or closing can be detected afterwards.
    ExplorerDetail detail = (ExplorerDetail) getBIApplication().getObjectManager().get(getTarget());
    boolean preShowingDialog = (detail.getChildDialog() != null);
    int result = detail.handleEvent(qpp);

    boolean showingDialog = (detail.getChildDialog() != null);

    // The event opened a dialog, so it is shown on the separate dialog page; bi_origin carries
    // this bean's id so the dialog page can find the bean, and biReturnPage carries the page to
    // come back to.
    if (!preShowingDialog && showingDialog)
    {
      if (m_explorerDialogId != null && m_explorerDialogPage != null)
      {
        qpp.getQueryParameter("event");

        String currentPage = Utils.getCurrentPage(getBIApplication());

        // Cancel stays off while the dialog page is in use; a later bi_init addressed to this bean
        // turns it back on.
        if(detail.getEventTarget("bi_cancel")!=null)
          detail.setEventButtonEnabled("bi_cancel", false);

        Hashtable extraParam = new Hashtable();
        extraParam.put("bi_origin", getTarget());

        extraParam.put("source", m_explorerDialogId);

        extraParam.put("event", "bi_init");

        extraParam.put("biReturnPage", currentPage);

        // Session id and configuration file are only passed when the application is a
        // BaseThinSession.
        if(getBIApplication() instanceof BaseThinSession)
        {
          BaseThinSession session = (BaseThinSession)getBIApplication();
          extraParam.put("bi_session_id", session.getBIThinSessionId());
          extraParam.put("bi_config_file", session.getConfigFileName());
        }

        String pgUrl = m_explorerDialogPage;

        ForwardHelper fh = new ForwardHelper(getBIApplication());
        fh.forwardPage(qpp, pgUrl, extraParam);
      }
    }
    else if(preShowingDialog && !showingDialog)
    {
      String pEvt = qpp.getQueryParameter("event");

      Hashtable extraParam = new Hashtable();
      extraParam.put("source", getTarget());

      extraParam.put("event", pEvt);

      ForwardHelper fh = new ForwardHelper(getBIApplication());
      fh.forwardPage(qpp, m_currentPage, extraParam);
      return 0;
    }
    else if(!preShowingDialog)
    {
      String pSource = qpp.getQueryParameter("source");
      if (pSource != null && pSource.equals(getTarget()))
      {
        String pEvt = qpp.getQueryParameter("event");

        if ("bi_init".equals(pEvt))
        {
          // Both values arrive as application parameters; the return page is first converted with
          // getLocalPage.
          String pBiReturnPage = getLocalPage(qpp.getApplicationQueryParameter("biReturnPage"));

          String pPresentationId = qpp.getApplicationQueryParameter("presentationId");

          // The cancel button is added only once, and only when both the return page and
          // presentation id are known; its target sends the user back to that page and
          // presentation, and on later bi_init it is only re-enabled.
          if (detail.getEventTarget("bi_cancel") == null)
          {
            if (pBiReturnPage != null &&  pPresentationId != null)
            {
              EventTargetImpl cancel = new EventTargetImpl(
                      pBiReturnPage, null, pPresentationId, null);
              detail.addEventButton("bi_cancel", m_bundle.getString("cancel"));
              detail.setEventTarget("bi_cancel", cancel);
            }
          }
          else
          {
            detail.setEventButtonEnabled("bi_cancel", true);
          }

          // The helper also receives the return page and presentation id as its select-object
          // target.
          if (m_explorerHelper != null)
          {
             m_explorerHelper.setSelectObjectPage(pBiReturnPage);
             m_explorerHelper.setSelectObjectId(pPresentationId);
          }
        }
      }
    }

    return result;
  }

  public Object createBIThinObject(NodeDef definition, BIBaseApplication application) throws Exception
  {
    setBIApplication(application);
    // m_bundle belongs to this instance, so this replaces only this instance's bundle with one for
    // this application's locale.
    if(application!=null)
      m_bundle = ResourceBundle.getBundle("oracle.dss.addins.jspTags.resource.JspTagsBundle", application.getLocale());

    // handleEvent and postInitialize fetch the bean from the object manager by this same id.
    if (definition != null)
      setTarget(definition.getId());

    ExplorerDetail bean = new ExplorerDetail();
    bean.initChildDialogEvents();

    bean.addErrorHandler( application.getErrorHandler() );

    String selectObjectPage = definition.getProperty("selectObjectPage");
    String selectObjectTargetId = definition.getProperty("selectObjectTargetId");
    String builderPage = PresentationDataObject.getAttribute(application, definition, "calcBuilderPage");
    String builderId = PresentationDataObject.getAttribute(application, definition, "calcBuilderId");
    definition.getProperty("selectObjectFrame", null);

    String[] objTypes = objectTypes;
    // Example: with calcBuilderPage and calcBuilderId both set, objTypes gets six entries, the
    // five base types followed by "Calculation"; otherwise the shared base array is used as is.
    if (builderPage != null && builderId != null)
    {
      objTypes = new String[objectTypes.length+1];
      for (int i = 0; i < objectTypes.length ; i++)
      {
        objTypes[i] = objectTypes[i];
      }
      objTypes[objTypes.length-1] = "Calculation";
    }

    // The filter offers every object type except shortcuts.
    ArrayList objectFilterVect = new ArrayList();
    String[] objectFilterTypes = null;
    String objType;
    for (int i = 0; i < objTypes.length; i++)
    {
      objType = objTypes[i];
      if (!objType.equals("Shortcut"))
      {
        objectFilterVect.add(objType);
      }
    }
    // Example: without a calculation builder the filter types are Folder, Crosstab, Table and
    // Graph.
    objectFilterTypes = (String[]) objectFilterVect.toArray(new String[0]);
    bean.setObjectTypes(objTypes);
    bean.setObjectFilterTypes(objectFilterTypes);

    // Decides whether the session id and configuration file are sent along with the Create
    // Calculation event.
    boolean bBuiltinComponent =
         Utils.needBuiltIn(definition,
                   "calcBuilderPage",
                   "calcBuilderId");
    // The Create Calculation button targets the builder page and id and passes the current page as
    // biReturnPage.
    if (builderPage != null && builderId != null)
    {
      EventTargetImpl create =
              new EventTargetImpl(builderPage, null, builderId, null);

      Hashtable calcBuilderExtraParam = new Hashtable();

      calcBuilderExtraParam.put("biReturnPage", Utils.getCurrentPage(application));

      if (bBuiltinComponent && application != null)
      {
        BaseThinSession session = (BaseThinSession)application;
        calcBuilderExtraParam.put("bi_session_id", session.getBIThinSessionId());
        calcBuilderExtraParam.put("bi_config_file", session.getConfigFileName());
      }

      create.setExtraEventParameters(calcBuilderExtraParam);
      bean.addEventButton("bi_newCalc", m_bundle.getString("Create Calculation"));
      bean.setEventTarget("bi_newCalc", create);
    }

    String submitFolderPage = definition.getProperty("submitFolderPage");
    String submitFolderTargetId = definition.getProperty("submitFolderTargetId");
    // Submit-folder and cancel get separate targets pointing to the same page and id; once
    // bi_cancel exists here, handleEvent only re-enables it rather than adding its own.
    if (submitFolderPage != null && submitFolderTargetId != null)
    {
      EventTargetImpl folderListSubmit =
              new EventTargetImpl(submitFolderPage, null, submitFolderTargetId, null);

      bean.setEventTarget("bi_submitFolder", folderListSubmit);

      EventTargetImpl cancel =
              new EventTargetImpl(submitFolderPage, null, submitFolderTargetId, null);

      bean.setEventTarget("bi_cancel", cancel);
    }


    String builderPage2 = PresentationDataObject.getAttribute(application, definition, "presentationBuilderPage");
    String builderId2 = PresentationDataObject.getAttribute(application, definition, "presentationBuilderId");

    boolean bPresentationBuiltinComponent =
         Utils.needBuiltIn(definition,
                   "presentationBuilderPage",
                   "presentationBuilderId");
    // Graph and crosstab buttons share one target and one parameter table; presentationPage is the
    // select-object page after translatePath, and presentationId is the select-object target id.
    if (builderPage2 != null && builderId2 != null)
    {
      EventTargetImpl create =
              new EventTargetImpl(builderPage2, null, builderId2, null);

      Hashtable presentationBuilderExtraParam = new Hashtable();

      String currentPageUrl = Utils.getCurrentPage(application);
      if(currentPageUrl!=null)
      {
        presentationBuilderExtraParam.put("biReturnPage", currentPageUrl);
      }

      if (application != null && selectObjectPage != null)
      {
        presentationBuilderExtraParam.put("presentationPage",
           BasePresentationBuilderHandler.translatePath(application, selectObjectPage));
      }
      if (selectObjectTargetId != null)
      {
        presentationBuilderExtraParam.put("presentationId", selectObjectTargetId);
      }

      if (bPresentationBuiltinComponent && application != null)
      {
        BaseThinSession session = (BaseThinSession)application;
        presentationBuilderExtraParam.put("bi_session_id", session.getBIThinSessionId());
        presentationBuilderExtraParam.put("bi_config_file", session.getConfigFileName());
      }

      create.setExtraEventParameters(presentationBuilderExtraParam);

      String label = m_bundle.getString("Create Graph");
      bean.addEventButton("bi_newGraph", label);
      bean.setEventTarget("bi_newGraph", create);

      label = m_bundle.getString("Create Crosstab");
      bean.addEventButton("bi_newCrosstab", label);
      bean.setEventTarget("bi_newCrosstab", create);
    }

    String explorerDialogPage = PresentationDataObject.getAttribute(application, definition, "explorerDialogPage");
    String explorerDialogId = PresentationDataObject.getAttribute(application, definition, "explorerDialogId");
    m_explorerDialogPage = explorerDialogPage;
    m_explorerDialogId = explorerDialogId;
    // Properties, copy, move, advanced delete and new-folder are enabled only when both a dialog
    // page and a dialog id are configured, the same pair handleEvent needs in order to forward to
    // the dialog.
    boolean bDialog = explorerDialogPage != null && explorerDialogId != null;

    if (isEventExists(bean.getEventColumns(), "bi_properties"))
    {
      bean.setEventColumnEnabled("bi_properties", bDialog);
    }

    if (isEventExists(bean.getEventColumns(), "bi_copy"))
    {
      bean.setEventColumnEnabled("bi_copy", bDialog);
    }

    if (isEventExists(bean.getEventColumns(), "bi_move"))
    {
      bean.setEventColumnEnabled("bi_move", bDialog);
    }

    if (isEventExists(bean.getEventColumns(), "bi_advDelete"))
    {
      bean.setEventColumnEnabled("bi_advDelete", bDialog);
    }

    if (isEventExists(bean.getEventButtons(), "bi_newFolder"))
    {
      bean.setEventButtonEnabled("bi_newFolder", bDialog);
    }

    bean.setBIContext(application.getRootContext());

    // Without a "rootName" property the root shows the bundle's "Root Catalog" text.
    String rootName = definition.getProperty("rootName", null);
    if (rootName != null)
    {
      bean.setRootName(rootName);
    }
    else
    {
      String rootCatalog = m_bundle.getString("Root Catalog");
      bean.setRootName(rootCatalog);
    }

    // Search and object filter are shown unless the definition sets them to false.
    boolean isSearchVisible = definition.getBooleanProperty("allowSearch", true);
    boolean isObjectFilterVisible = definition.getBooleanProperty("allowFilter", true);
    bean.setSearchVisible(isSearchVisible);
    bean.setObjectFilterVisible(isObjectFilterVisible);

    ExplorerHelper.validateFolderWritable(bean);
    // The helper gets the select-object and calculation-builder settings and becomes the bean's
    // explorer listener.
    m_explorerHelper = new ExplorerHelper(application, selectObjectPage, selectObjectTargetId, builderPage, builderId, bBuiltinComponent);
    bean.addExplorerListener(m_explorerHelper);

    // Recorded so handleEvent can come back here after a dialog closes.
    m_currentPage = Utils.getCurrentPage(application);

    return bean;
  }

  /**
   * Disable cancel button if standalone
   */
  public void postInitialize(NodeDef definition, BIBaseApplication application)
  {
    try
    {
      ExplorerDetail bean = (ExplorerDetail)
              application.getObjectManager().get(definition.getId());
      // Cancel is turned off when no dialog is open and the request has no event parameter,
      // meaning the page was loaded directly rather than by an event.
      if(bean.getChildDialog()==null && application.getServletRequest().getParameter("event")==null)
      {
        bean.setEventButtonEnabled("bi_cancel", false);
      }

      // The start row is saved and put back around refreshModel so the list keeps its position.
      if (application.isAutoRefreshPersistenceUI() == true)
      {
        try
        {
          int startRow = bean.getStartRow();
          bean.refreshModel();
          bean.setStartRow(startRow);
        }
        catch(NamingException e)
        {
          // A naming failure during refresh is reported here; any other exception goes to the
          // outer handler, which reports it and prints the stack trace.
          application.getErrorHandler().error(e, this.getClass().getName(), "postInitialize");
        }
      }
    }
    catch(Exception e)
    {
      application.getErrorHandler().error(e, this.getClass().getName(), "postInitialize");
      e.printStackTrace();
    }
  }

  private static final ArrayList _localNames = new ArrayList();

  static
  {
    _localNames.add("explorerDetailDef");
  }

  private static transient ResourceBundle m_rBundle;
  /**
   * Uses the default locale; createBIThinObject swaps in a bundle for the application's locale on
   * each instance.
   */
  static
  {
    // Loaded with the default locale. createBIThinObject replaces each instance's copy per
    // application locale.
    m_rBundle = ResourceBundle.getBundle("oracle.dss.addins.jspTags.resource.JspTagsBundle");
  }

}
