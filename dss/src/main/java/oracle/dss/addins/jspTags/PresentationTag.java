/*
 * Turns the attributes of a presentation tag into a presentation thin bean and wires that bean
 * into the request. Setters only store values, and createNodeDef copies them into a NodeDef named
 * presentationDef. createThinObject and postInitialize hand that def to the
 * PresentationEventHandler that createHandler creates lazily. doStartTag registers the tag, stores
 * the handler, records queries of asynchronous or parameter-managed data sources, and registers
 * the bean and its path list with the request handler.
 */
package oracle.dss.addins.jspTags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;

import oracle.dss.addins.thin.common.BasePresentationHandler;
import oracle.dss.addins.thin.common.BaseThinBeanHandler;
import oracle.dss.addins.thin.common.NodeDef;
import oracle.dss.thin.beans.ThinBeanUI;
import oracle.dss.thin.beans.dataView.Presentation;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.util.AsyncDataSource;
import oracle.dss.util.DataSource;
import oracle.dss.util.parameters.ParameterManager;

/**
 * Implementation of presentation tag:
 *
 * <presentation 
 *   id="someId"
 *   location=""
 *   newViewType=""
 *   partialTargets=""
 *   imageWidth="200"
 *   imageHeight="100"
 *   pagingControlVisible="true"
 *   linkedQuery="true"
 *   findMemberPage="find.jsp"
 *   findMemberId=""
 *   numRows=""
 *   numCols=""
 *   renderMap="false"
 *   evalQuery="false" >
 * </presentation>
 *
 */
public class PresentationTag extends BIBaseHandlerTag
{
  /**
   * Creates the handler only once per tag state, bound to the application and targeted at the tag
   * id; later calls return the same instance until clearMemberVariables nulls it.
   */
  public BaseThinBeanHandler createHandler()
  {
    if (m_helper == null)
    {
      m_helper = new PresentationEventHandler();
      m_helper.setBIApplication(getBIApplication());
      m_helper.setTarget(getId());
    }
    return m_helper;
  }
  
  public void setLocation(String s)
  {
    m_location = s;
  }
  public String getLocation()
  {
    return m_location;
  }

  public String getNewViewType()
  {
    return m_newViewType;
  }

  public void setNewViewType(String s)
  {
    m_newViewType = s;
  }

  public void setPagingControlVisible(boolean b)
  {
    m_bPagingControlVisible = b;
    // Marks the attribute as given, so createNodeDef writes pagingControlVisible only when the
    // page set it, even to its default true.
    m_bPagingControlVisibleSet = true;
  }
  
  public boolean isPagingControlVisible()
  {
    return m_bPagingControlVisible;
  }
  
  public void setReferenceId(String s)
  {
    m_referenceId = s;
  }
  
  public String getReferenceId()
  {
    return m_referenceId;
  }

  public void setFindMemberId(String s)
  {
    m_findMemberId = s;
  }
  
  public String getFindMemberId()
  {
    return m_findMemberId;
  }

  public void setFindMemberPage(String s)
  {
    m_findMemberPage = s;
  }
  
  public String getFindMemberPage()
  {
    return m_findMemberPage;
  }

  public void setLinkedQuery(String s)
  {
    _linkedQuery = s;
  }
  
  public String getLinkedQuery()
  {
    return _linkedQuery;
  }

  public void setImageWidth(String s)
  {
    m_width = s;
  }
  
  public String getImageWidth()
  {
    return m_width;
  }

  public void setImageHeight(String s)
  {
    m_height = s;
  }
  
  public String getImageHeight()
  {
    return m_height;
  }

  public void setNumRows(String s)
  {
    m_nRows = s;
  }
  
  public String getNumRows()
  {
    return m_nRows;
  }

  public void setNumCols(String s)
  {
    m_nCols = s;
  }
  
  public String getNumCols()
  {
    return m_nCols;
  }

  public void setRenderMap(boolean b)
  {
    m_bRenderMap = b;
  }
  
  public boolean isRenderMap()
  {
    return m_bRenderMap;
  }

  public void setEvalQuery(boolean b)
  {
    m_bEvalQuery = b;
  }
  
  public boolean getEvalQuery()
  {
    return m_bEvalQuery;
  }

  public void setPartialTargets(String s)
  {
    m_partialTargets = s;
  }
  
  public String getPartialTargets()
  {
    return m_partialTargets;
  }

  public void setExplorerPage(String s)
  {
    m_explorerPage = s;
  }
  
  public String getExplorerPage()
  {
    return m_explorerPage;
  }

  public void setExplorerId(String s)
  {
    m_explorerId = s;
  }
  
  public String getExplorerId()
  {
    return m_explorerId;
  }

  /**
   * Only non-null string attributes become properties, while renderMap and evalQuery are always
   * written. For example, a tag with only location="main" and no paging attribute yields
   * location=main, renderMap=true and evalQuery=true, with no pagingControlVisible.
   */
  public NodeDef createNodeDef() throws Exception
  {
    NodeDef def = new NodeDef();
    def.setId(getId());
    def.setLocalName("presentationDef");
    if (m_location != null)
      def.setProperty("location", m_location);
    if (m_newViewType != null)
      def.setProperty("newViewType", m_newViewType);
    if (m_partialTargets != null)
      def.setProperty("partialTargets", m_partialTargets);
    // The numRows and numCols attributes are stored under the shorter keys nRows and nCols.
    if (m_nRows != null)
      def.setProperty("nRows", m_nRows);
    if (m_nCols != null)
      def.setProperty("nCols", m_nCols);
    if (m_width != null)
      def.setProperty("imageWidth", m_width);
    if (m_height != null)
      def.setProperty("imageHeight", m_height);
    if (_linkedQuery != null)
      def.setProperty("linkedQuery", _linkedQuery);
    if (m_findMemberPage != null)
      def.setProperty("findMemberPage", m_findMemberPage);
    if (m_findMemberId != null)
      def.setProperty("findMemberId", m_findMemberId);
    if (getExplorerPage()!= null)
      def.setProperty("explorerPage", getExplorerPage());
    if (getExplorerId()!= null)
      def.setProperty("explorerId", getExplorerId());

    def.setBooleanProperty("renderMap", m_bRenderMap);
    def.setBooleanProperty("evalQuery", m_bEvalQuery);
    if (m_bPagingControlVisibleSet)
      def.setBooleanProperty("pagingControlVisible", m_bPagingControlVisible);
    return def;
  }

  /**
   * Makes sure the handler exists, then builds a new NodeDef on every call, so the current
   * attribute values are used.
   */
  public Object createThinObject() throws Exception
  {
    if (m_helper == null)
    {
      createHandler();
    }
    return m_helper.createBIThinObject(createNodeDef(), getBIApplication());
  }

  public int doStartTag() throws JspException
  {
    // Registration comes before the progress check, so the tag is registered even on a request
    // that returns early.
    getBIApplication().getRequestHandler().registerTag(this);
    // When the application's progress check passes for this page context, the tag returns at once
    // and no bean is fetched or registered.
    if  (getBIApplication().checkProgressId(pageContext)){
           return EVAL_PAGE;
    }
    try
    {
      ThinBeanUI obj = (ThinBeanUI) getThinObject();
      BaseThinBeanHandler handler = getHandler();
      JspObjectManager manager = new JspObjectManager(pageContext);
      // Stores the handler under its target, the tag id, in the scope named by m_scope.
      manager.setHandler(handler.getTarget(), handler, getIntScope(m_scope));
      if (obj != null)
      {
         Presentation pres = ((Presentation) obj);
         ThinDataviewCommon view = pres.getView();
         // A missing view skips only the query registration; the path list and bean registration
         // below still run.
         if (view != null)
         {
           DataSource ds = view.getDataSource();
           // Only asynchronous or parameter-managed data sources go to the query manager, keyed by
           // the view's bean name and its full object path.
           if (ds instanceof  AsyncDataSource || ds instanceof ParameterManager)
           {
             String fullPath = view.getPersistableAttributes(null).getObjectFullPathName();
             getBIApplication().getDiscoQueryManager().addQuery(view.getThinBeanName(), fullPath, ds);
          }
        }
      }

      // The path list bean is looked up under the tag id plus the suffix _pathList, e.g. id pres1
      // gives pres1_pathList.
      ThinBeanUI list =
        (ThinBeanUI) 
        getBIApplication().getObjectManager().get(getId() + "_pathList");

      // The path list is registered for events only, while the presentation bean is registered
      // both for events and as stateful.
      getBIApplication().getRequestHandler().registerEventfulThinBean(list);
      getBIApplication().getRequestHandler().registerEventfulThinBean(obj);
      getBIApplication().getRequestHandler().registerStatefulThinBean(obj);
    }
    catch (Exception e)
    {
      // Any failure is reported to the application's error handler with this class and method
      // name, then rethrown as a JspException carrying the full message.
      getBIApplication().getRequestHandler().getErrorHandler().error(e, getClass().getName(), "doStartTag");
      throw new JspException(TagRequestHandler.getFullMessage(e));
    }
    return EVAL_PAGE;
  }

  /**
   * The cast requires getHandler to return a BasePresentationHandler.
   */
  void doLinkedQuery() throws Exception
  {
    ((BasePresentationHandler) getHandler()).doLinkedQuery();
  }

  public void postInitialize(PageContext pageContext) throws Exception
  {
    // createHandler builds the handler if needed, so this works before createThinObject has run,
    // and a fresh NodeDef reflects the current attributes.
    createHandler().postInitialize(createNodeDef(), getBIApplication());
  }

  /**
   * Resets each field to its initializer value, so paging, renderMap and evalQuery return to true,
   * and drops the handler so the next createHandler builds a new one.
   */
  void clearMemberVariables()
  {
    m_location = null;
    m_newViewType = null;
    m_bPagingControlVisible = true;
    m_bPagingControlVisibleSet = false;
    m_explorerPage = null;
    m_explorerId = null;
    m_referenceId = null;
    m_findMemberId = null;
    m_findMemberPage = null;
    _linkedQuery = null;
    m_helper = null;
    m_width = null;
    m_height = null;
    m_nRows = null;
    m_nCols= null;
    m_bRenderMap = true;
    m_bEvalQuery = true;
    m_partialTargets = null;
  }

  private boolean m_bPagingControlVisible = true;
  private boolean m_bPagingControlVisibleSet;

  private String  m_referenceId;
  private String  m_findMemberId;
  private String  m_findMemberPage ;
  private String _linkedQuery;

  private String  m_width;
  private String  m_height;
  private String  m_nRows;
  private String  m_nCols;

  private boolean m_bRenderMap  = true;
  private boolean m_bEvalQuery  = true;

  private String m_partialTargets;
  private String m_explorerPage; 
  private String m_explorerId; 

	protected PresentationEventHandler m_helper;
  
  private String m_location;
  private String m_newViewType;
}
