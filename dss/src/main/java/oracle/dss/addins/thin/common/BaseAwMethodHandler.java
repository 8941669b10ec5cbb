/*
 * Builds an AwMethodBean from a node definition's properties and pairs it with a dictionary-style
 * data object that pages read for a submit script and for the bean's output strings.
 * createBIThinObject configures the bean and registers the data object under the node id plus
 * "_data". postInitialize then looks up other beans by id in the object manager, so they must be
 * registered by then, and links the presentation, command beans, dimension and measure lists and
 * result items to the bean. Result item definitions come from the node's "childElement" or else
 * from the vector given to addResultNodeDef. Every refresh target id of those items is added to
 * the bean's partial targets.
 */
package oracle.dss.addins.thin.common;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.servlet.jsp.PageContext;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.dss.addins.jspTags.BIThinSession;
import oracle.dss.addins.jspTags.ThinPageSession;
import oracle.dss.addins.thin.beans.AwCommandsBean;
import oracle.dss.addins.thin.beans.AwDataObject;
import oracle.dss.addins.thin.beans.AwMethodBean;
import oracle.dss.addins.thin.beans.ResultItem;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.dataView.Presentation;
import oracle.dss.thin.beans.dimensionList.BaseDimensionList;
import oracle.dss.thin.beans.measureList.MeasureList;
import oracle.dss.util.ErrorHandler;

public class BaseAwMethodHandler extends BaseThinBeanHandler
{

  /**
   * Does no work for any event and always reports 1 to the caller.
   */
  public int handleEvent(QueryParameterProvider thinBean) throws Exception
  {
    return 1;
  }

  /**
   * The id built here matches the key under which createBIThinObject registers the data object, so
   * the two must change together.
   */
  public String[] getAssociatedBoundValuesID(NodeDef nodeDef)
  {
    return new String[]{nodeDef.getId() + "_data"};
  }

  /**
   * The stored vector is read by the next postInitialize only when the node has no "childElement",
   * and is then cleared.
   */
  public void addResultNodeDef(Vector resultnodeDef)
  {
    m_resultVector = resultnodeDef;
  }

  public Object createBIThinObject(NodeDef nodeDef, BIBaseApplication application) throws Exception
  {
    String programName = nodeDef.getProperty("awProgramName");
    String dimContextName = nodeDef.getProperty("awDimensionListContextName");
    String presentationContextName = nodeDef.getProperty("awPresentationContextName");
    String maxDimValueCount = nodeDef.getProperty("maxDimValueCount");
    String debugPath = nodeDef.getProperty("debugPath");
    // Each of the four display flags defaults to true when the property is absent.
    final boolean showTrace = nodeDef.getBooleanProperty("showTrace", true);
    final boolean showBadline = nodeDef.getBooleanProperty("showBadline", true);
    final boolean showTrack = nodeDef.getBooleanProperty("showTrackProg", true);
    final boolean showMonitor = nodeDef.getBooleanProperty("showMonitor", true);
    ErrorHandler errorHandler = null;
    if ( application != null ) errorHandler = application.getErrorHandler();
    final AwMethodBean bean = new AwMethodBean(errorHandler);
    bean.setAwMethod(programName);
    bean.setAwDimensionContext(dimContextName);
    bean.setAwPresentationContext(presentationContextName);
    bean.setDebugPath(debugPath);
    bean.setMetadataManager(application.getMetadataManager());
    bean.setCallBack(new AwMethodCallback(application));
    bean.setPartialRenderEnabled(true);
    bean.setShowTrace(showTrace);
    bean.setShowTrack(showTrack);
    bean.setShowMonitor(showMonitor);
    bean.setShowBadLine(showBadline);

    // Extra form element names are passed on only when at least one is given, so an empty list
    // leaves the bean's own default.
    String[] additionalParamIDs = Utils.getComplexStringProperty(nodeDef, "additionalFormElementNames");
    if ((additionalParamIDs != null) && (additionalParamIDs.length > 0))
    {
      bean.setParamIDs(additionalParamIDs);
    }

    // A value that is not an integer, such as "ten", throws NumberFormatException, which is
    // swallowed, so the bean keeps its own maximum.
    if (maxDimValueCount != null)
    {
      try
      {
        int iDimCount = Integer.parseInt(maxDimValueCount);
        bean.setMaxDimValueCount(iDimCount);
      }
      catch (NumberFormatException e)
      {
      }
    }

    // The page context exists only for a BIThinSession; otherwise it stays null and the data
    // object later finds no rendering context of its own.
    PageContext pageContext = null;
    if (application instanceof BIThinSession)
    {
      pageContext = ((BIThinSession)application).getRequestHandler().getPageContext();
    }
    // The bean and its data object point at each other, so the output strings read from the object
    // always come from this bean.
    AwMethodDataObject obj = new AwMethodDataObject(null, bean, pageContext);
    bean.setAwDataObject(obj);
    // Registered with the node's scope, so the data object lives as long as the node's objects do
    // in that scope.
    application.getObjectManager().set(nodeDef.getId() + "_data", obj, nodeDef.getScope());

    return bean;
  }

  /**
   * Exposes the bean to page bindings by key: "execute" gives a form submit script, and "return",
   * "trace", "track", "monitor" and "error" give the bean's matching strings.
   */
  static public class AwMethodDataObject extends DictionaryData implements DataObjectKeys, JspDataObject, DataObject, AwDataObject
  {

    public AwMethodDataObject(BaseAwMethodHandler handler, AwMethodBean bean, PageContext pageContext)
    {
      this.handler = handler;
      m_pageContext = pageContext;
      m_bean = bean;
    }

    final BaseAwMethodHandler handler;

    public void setPageContext(PageContext pageContext)
    {
      m_pageContext = pageContext;
    }

    /**
     * Needed only to find a rendering context when selectValue is called with a null one.
     */
    PageContext m_pageContext;

    /**
     * Each getter goes through selectValue with a null context, so it depends on the page context
     * to find one.
     */
    public Object getExecute()
    {
      return selectValue(null, KEY_EXECUTE);
    }

    public Object getTrack()
    {
      return selectValue(null, KEY_TRACK);
    }

    public Object getTrace()
    {
      return selectValue(null, KEY_TRACE);
    }

    public Object getMonitor()
    {
        return selectValue(null, KEY_MONITOR);
    }

    public Object getError()
    {
        return selectValue(null, KEY_ERROR);
    }

    public Object getReturnString()
    {
      return selectValue(null, KEY_RETURN);
    }

    /**
     * Returns null when there is no page context or no ThinPageSession for it; callers then pass a
     * null context on.
     */
    private RenderingContext getRenderingContext()
    {
      if (null == m_pageContext)
      {
        return null;
      }
      ThinPageSession thinPageSession = ThinPageSession.getThinPageSession(m_pageContext);
      if (null == thinPageSession)
      {
        return null;
      }
      return thinPageSession.getRenderingContext();
    }

    /**
     * A null key, or any key other than the six named ones, is handed to the DictionaryData
     * lookup.
     */
    public Object selectValue(RenderingContext rc, Object key)
    {

      RenderingContext renderingContext = rc;
      if (renderingContext == null)
      {
        renderingContext = getRenderingContext();
      }

      if (key == null)
      {
        return super.selectValue(renderingContext, key);
      }

      if (key.toString().equals(KEY_EXECUTE))
      {

        // The event name is sent with the bean's name as "source", so the submit reaches this
        // bean's handler.
        final String EVENT = "bi_execute";

        String formName = CaboUtils.getParentFormName(renderingContext);

        String formAction = null;

        String[][] params = new String[][]{ {"source", m_bean.getThinBeanName()},
                                            {"event", EVENT} };

        // Escape the string.
        for (int i = 0; i < params.length; i++)
        {
          if (params[i][1] != null)
          {
            // Each non-null value is made a string literal and wrapped in single quotes, ready to
            // be placed in the generated script.
            params[i][1] = "'" + CaboUtils.createStringLiteral(params[i][1]) + "'";
          }
        }

        String[] partialTargets = null;

        // Partial targets are used only when the bean enables partial rendering and the context
        // supports partial page rendering; otherwise the script submits the whole page.
        if (m_bean != null && m_bean.isPartialRenderEnabled() && CaboUtils.supportsPartialPage(renderingContext))
        {
          partialTargets = m_bean.getPartialTargets();
        }

        return CaboUtils.getBaseSubmitFormScript(renderingContext, // Rendering context
                                              false,          // Submit script
                                              true,           // include params
                                              false,          // use javascript escapes?
                                              formName,       // form name
                                              formAction,     // form action
                                              null,           // navigation target
                                              params,         // predefined parameters
                                              null,           // user-specified parameters
                                              false,          // specified null?
                                              partialTargets);
      }
      else if (key.toString().equals(KEY_RETURN))
      {
        return m_bean.getReturnString();
      }
      else if (key.toString().equals(KEY_TRACE))
      {
        return m_bean.getTraceString();
      }
      else if (key.toString().equals(KEY_TRACK))
      {
        return m_bean.getTrackString();
      }
      else if (key.toString().equals(KEY_MONITOR))
      {
        return m_bean.getMonitorString();
      }
      else if (key.toString().equals(KEY_ERROR))
      {
        return m_bean.getErrorString();
      }
      else
      {
        return super.selectValue(rc, key);
      }
    }

    public Object getTargetDataObject()
    {
      return null;
    }

    /**
     * A new set of the six keys is built on each call, so callers may change it freely.
     */
    public Set getAdditionalKeys()
    {
      HashSet result = new HashSet();
      result.add(KEY_ERROR);
      result.add(KEY_EXECUTE);
      result.add(KEY_MONITOR);
      result.add(KEY_TRACE);
      result.add(KEY_TRACK);
      result.add(KEY_RETURN);
      return result;
    }

    AwMethodBean m_bean;
  }


  /**
   * Returns null when the id array is null or empty; an id with no registered object gives a null
   * element at its position.
   */
  private Object[] getObjects(BIBaseApplication application, String[] targetIDs)
  {
    Object targets[] = null;
    if (targetIDs != null && targetIDs.length > 0)
    {
      targets = new Object[targetIDs.length];
      ObjectManager objectManager = application.getObjectManager();
      for (int i = 0; i < targetIDs.length; i++)
      {
        targets[i] = objectManager.get(targetIDs[i]);
      }

      return targets;
    }

    return targets;
  }

  public void postInitialize(NodeDef nodeDef, BIBaseApplication application)
  {
    // Without an application or object manager, nothing is linked and the stored result vector is
    // not cleared.
    if (application == null || application.getObjectManager() == null)
    {
      return;
    }

    String presentationID = nodeDef.getProperty("sourcePresentationId");

    final String awMethodID = nodeDef.getId();
    // The object registered under the node id is expected to be the AwMethodBean that
    // createBIThinObject returned.
    final AwMethodBean bean = (AwMethodBean)application.getObjectManager().get(awMethodID);

    if (presentationID != null)
    {
      Presentation presentationBean = (Presentation)application.getObjectManager().get(presentationID);
      if (presentationBean != null)
      {
        // A presentation id that resolves to nothing leaves the bean's presentation unchanged.
        bean.setPresentation(presentationBean);
      }
    }

    // process AWCommandBean
    String[] commandIDs = Utils.getComplexStringProperty(nodeDef, "execAwCommandIds");
    if (commandIDs != null && commandIDs.length > 0)
    {
      AwCommandsBean[] cmdBeans = new AwCommandsBean[commandIDs.length];
      for (int i = 0; i < commandIDs.length; i++)
      {
        // Ids with no registered object leave null entries in the array given to the bean.
        cmdBeans[i] = (AwCommandsBean)application.getObjectManager().get(commandIDs[i]);
      }

      bean.setCommandBean(cmdBeans);
    }

    // process DimensionListBean
    String[] listIDs = Utils.getComplexStringProperty(nodeDef, "additionalDimensionListIds");
    if (listIDs != null && listIDs.length > 0)
    {
      BaseDimensionList[] dimLists = new BaseDimensionList[listIDs.length];
      for (int i = 0; i < dimLists.length; i++)
      {
        dimLists[i] = (BaseDimensionList)application.getObjectManager().get(listIDs[i]);
      }

      bean.setDimensionListBeans(dimLists);
    }

    // process MeasureListBean
    listIDs = Utils.getComplexStringProperty(nodeDef, "additionalMeasureListIds");
    if (listIDs != null && listIDs.length > 0)
    {
      MeasureList[] meaLists = new MeasureList[listIDs.length];
      for (int i = 0; i < meaLists.length; i++)
      {
        meaLists[i] = (MeasureList)application.getObjectManager().get(listIDs[i]);
      }

      bean.setMeasureListBeans(meaLists);
    }

    // Child elements of the node take precedence over the vector stored by addResultNodeDef.
    Vector resultItems = (Vector)nodeDef.get("childElement");
    if (resultItems == null)
    {
      resultItems = m_resultVector;
    }

    final Vector allRefreshTargets = new Vector();
    // Result items are added only while the bean has none, so running this again does not add them
    // twice.
    if (bean.getResultItems() == null && resultItems != null && resultItems.size() > 0)
    {
      for (int i = 0; i < resultItems.size(); i++)
      {
        NodeDef resultNodeDef = (NodeDef)resultItems.elementAt(i);
        String value = resultNodeDef.getProperty("value");

        String[] executeTargetIDs = Utils.getComplexStringProperty(resultNodeDef, "executeTargetIds");
        Object[] executeTargets = getObjects(application, executeTargetIDs);

        String[] refreshTargetIDs = Utils.getComplexStringProperty(resultNodeDef, "refreshTargetIds");
        Object[] refreshTargets = getObjects(application, refreshTargetIDs);
        // For example, items with refresh ids {"a","b"} and {"c"} gather "a", "b", "c" in that
        // order; duplicates are kept.
        if (refreshTargetIDs != null)
        {
          for (int j = 0; j < refreshTargetIDs.length; j++)
          {
            allRefreshTargets.add(refreshTargetIDs[j]);
          }
        }

        String gotoPage = resultNodeDef.getProperty("gotoPage");

        bean.addResultItem(new ResultItem(value, executeTargets, refreshTargets, gotoPage));
      }
    }

    // Every gathered element is a String, so each slot of the array is filled.
    Object[] tempObjects = allRefreshTargets.toArray();
    String[] allRefreshTargetIDs = new String[tempObjects.length];
    for (int i = 0; i < tempObjects.length; i++)
    {
      if (tempObjects[i] instanceof String)
      {
        allRefreshTargetIDs[i] = (String)tempObjects[i];
      }
    }

    // The bean's current partial targets, then the node's "partialTargets", then the refresh ids
    // are combined into one list.
    String[] partialTargets = Utils.stringArrayAdd(bean.getPartialTargets(), Utils.getComplexStringProperty(nodeDef, "partialTargets"));
    partialTargets = Utils.stringArrayAdd(partialTargets, allRefreshTargetIDs);

    bean.setPartialTargets(partialTargets);

    // Cleared so a vector given for one node is not reused by a later node that lacks child
    // elements.
    m_resultVector = null;
  }

  private Vector m_resultVector;

  public List getLocalNames() { return _localNames; }

  /**
   * The handler answers only to the "awProgramDef" element, added in the static block below.
   */
  static private final ArrayList _localNames = new ArrayList();
  private static final String KEY_EXECUTE = "execute";
  private static final String KEY_TRACE = "trace";
  private static final String KEY_TRACK = "track";
  private static final String KEY_MONITOR = "monitor";
  private static final String KEY_ERROR = "error";
  private static final String KEY_RETURN = "return";

  static  // Initialize the local names
  {
    _localNames.add("awProgramDef");
  }
}
