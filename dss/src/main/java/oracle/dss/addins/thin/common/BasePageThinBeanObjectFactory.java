package oracle.dss.addins.thin.common;

import java.beans.Beans;
import java.util.ResourceBundle;

import javax.servlet.jsp.PageContext;

import oracle.dss.addins.jspTags.BIThinSession;
import oracle.dss.thin.beans.BasePageThinBeanUI;
import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinBeanState;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataView.Presentation;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.pageLayout.PageMessageTypeBoundValue;
import oracle.dss.thin.beans.pageLayout.PageTitleBoundValue;

/**
 * Base classes for page components, implements common methods for handling return page, instantiation.
 */
public abstract class BasePageThinBeanObjectFactory extends BaseThinBeanHandler {
  /**
   * The return page for specified pageContent
   */
  protected String m_returnPage;

  /**
   * Subclasses create the runtime page object. createBIThinObject then wires state, error handling
   * and bound values onto it.
   */
  public abstract BasePageThinBeanUI createPageContentObject(NodeDef nodeDef,
                                                BIBaseApplication bia) throws Exception;

  /**
   * Whether the pageForwarding is required
   */
  protected boolean isPageForwarding(){
    return true;
  }

  /**
   * Set the return page for specified pageContent
   */
  protected void setReturnPage(QueryParameterProvider queryParamProvider) {
    // The value may be null. With page forwarding on, it is also kept in the target bean's state
    // object under "rp", which postInitialize reads back.
    m_returnPage = getLocalPage(queryParamProvider.getApplicationQueryParameter("biReturnPage"));
    if(isPageForwarding()){
      GenericStateObject gso = getGenericStateObject();
      if(null != gso){
        gso.put("rp", m_returnPage);
      }
    }
  }

  /**
   * Set the return page for specified pageContent
   *
   * @param returnPage the return page
   *
   */
  protected void setReturnPage(String returnPage) {
    m_returnPage = returnPage;
  }

  /**
   * Checks whether the page can be instantiated; it can only when the
   * request carries a presentation id.
   * @param nodeDef NodeDef
   * @param bia BIBaseApplication
   * @return boolean
   */
  protected boolean isPageInstantiable(NodeDef nodeDef, BIBaseApplication bia) {
    // Only the parameter's presence is checked, so an empty value still counts as instantiable.
    String presentation_id = bia.getServletRequest().getParameter("presentationId");
    if (presentation_id == null) {

      return false;
    }

    return true;
  }

  /**
   * Obtains the content object
   *
   * @param nodeDef NodeDef
   *
   * @param bia BIBaseApplication
   *
   * @throws Exception
   *
   * @return Object the object that represents the page at runtime.
   */
  public Object createBIThinObject(NodeDef nodeDef, BIBaseApplication bia) throws Exception {
    // The presentationId check is skipped at design time, when there is no servlet request, and
    // for explorer dialog handlers.
    if (bia != null && bia.getServletRequest() != null && !Beans.isDesignTime() &&
        !(this instanceof BaseExplorerDialogHandler)) {
      if (!isPageInstantiable(nodeDef, bia)) {
                 ResourceBundle bundle = m_rBundle;
                 // The bundle text is used as the message without any arguments being filled in.
                 String pattern = bundle.getString("20003") ;
        String message = pattern;
        throw new ThinException("20003", message, null);
                    }
                }
    BasePageThinBeanUI pageContent = createPageContentObject(nodeDef, bia);
    // Each created page gets a new state object named "dus".
    GenericStateObject gso = new GenericStateObject();
    gso.setThinBeanName("dus");
    pageContent.setExtraThinBeanState(gso);
          pageContent.addErrorHandler(bia.getErrorHandler());
          int scope = nodeDef.getScope();
    PageTitleBoundValue ptbv = new PageTitleBoundValue(pageContent);
    PageMessageTypeBoundValue pmtbv = new PageMessageTypeBoundValue(pageContent);

        BoundValueDataObject bvdo = null;
    PageContext context = null;
    if (bia instanceof BIThinSession) {
      BIThinSession thinSession = (BIThinSession) getBIApplication();
      context = thinSession.getRequestHandler().getPageContext();
      bvdo = new BoundValueDataObject(ptbv, pmtbv, context);
    } else {
      bvdo = new BoundValueDataObject(ptbv, pmtbv);
    }

          // The "_data" suffix has to match getAssociatedBoundValuesID, so that
          // getCurrentPageObjects collects this bound-value object with the page.
          bia.getObjectManager().set(nodeDef.getId() + "_data", bvdo, scope);

          return pageContent;
  }

  public String[] getAssociatedBoundValuesID(NodeDef node) {
    return new String[] {node.getId() + "_data" };
  }

  protected ThinDataviewCommon getThinDataView(QueryParameterProvider qpp) throws Exception {
          ObjectManager objMgr = getBIApplication().getObjectManager();
          m_presID = qpp.getApplicationQueryParameter("presentationId");

          ThinDataviewCommon thinView = null;

          if(objMgr != null && m_presID != null)
          {
            // When there is no presentation, or it has no view, the presentation is rebuilt from
            // saved state.
            Presentation pres = (Presentation)objMgr.get(m_presID);

            thinView = (pres == null) ? null : pres.getView();

            if(thinView == null)
            {
              pres = (Presentation)getBIApplication().getStateManager().createObjectFromStateInfo(m_presID, "oracle.dss.thin.beans.dataView.Presentation");
              if(pres != null) thinView = pres.getView();
            }
          }

    return thinView;
  }

  /** 
   * Gets the generic state object for this ThinBean      
   * @return the generic state object for this ThinBean
   */  
  private GenericStateObject getGenericStateObject() {
    GenericStateObject gso = null;
    Object obj = null;
    if(null != getTarget()){
      obj = getBIApplication().getObjectManager().get(getTarget());
    }
    if(obj instanceof BaseThinBeanUI){
      ThinBeanState tbs = ((BaseThinBeanUI)obj).getExtraThinBeanState(); 
      if(tbs instanceof GenericStateObject){
        gso = (GenericStateObject)tbs;
      }
    }
    return gso;
  } 

  /** 
   * Do any additional set up for this TagMetadataNode      
   * @param nodeDef NodeDef
   * @param bia  the instance of BIBaseApplication
   */  
  public void postInitialize(NodeDef nodeDef, BIBaseApplication bia) {


    ObjectManager om = bia.getObjectManager();
    // Both the application and the target must be set before getGenericStateObject, which reads
    // both.
    setBIApplication(bia);

    if(null != nodeDef){
      setTarget(nodeDef.getId());
    }

    if(isPageForwarding()){
      GenericStateObject gso = getGenericStateObject();
      if(null != gso && !gso.isEmpty()){
        String rp = (String)gso.get("rp");
        // An empty return page is ignored. The handler registered for this node id is cast to this
        // class.
        if(null != rp && rp.length() > 0){
          ((BasePageThinBeanObjectFactory)om.getHandler(nodeDef.getId())).setReturnPage(rp);  
        }
      }
    }

  }

  /** 
   * update partial target
   */  
  protected void updatePartialTarget(int index) {

          PartialTargetsList.updatePartialTarget(getBIApplication()
                                                                .getObjectManager(),
                getTarget(), index);
  }
          
  /** 
   * The presentation id
   */  
        protected String m_presID;
        
  /*
   * Defined Return Tag name
   */
        protected String RETURN_PAGE;
        
  /*
   * JSP Tag resource
   */
        protected static final ResourceBundle m_rBundle = ResourceBundle.getBundle(
                "oracle.dss.addins.jspTags.resource.JspTagsBundle");
        
}
