/*
 * Builds a print options dialog bean and ties it to a presentation. Non-null attributes go into a
 * NodeDef named printOptionsDef, which a lazily created BaseDialogHandler turns into the bean.
 * postInitialize then gives the bean the presentation's view and adds the presentation id to its
 * bi_initPFV event.
 */
package oracle.dss.addins.jspTags;

import java.util.Hashtable;

import javax.servlet.jsp.PageContext;

import oracle.dss.addins.thin.common.BaseDialogHandler;
import oracle.dss.addins.thin.common.BaseThinBeanHandler;
import oracle.dss.addins.thin.common.NodeDef;
import oracle.dss.thin.beans.EventTargetImpl;
import oracle.dss.thin.beans.dataView.Presentation;
import oracle.dss.thin.beans.dataView.PrintOptions;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;

/**
 * Implementation of the print options tag. Supports the applyPage,
 * presentationId and printerFriendlyViewId attributes.
 *
 */
public class PrintOptionsTag extends BIBaseHandlerTag
{

  public boolean preHandleEvent()
  {
    return true;
  }

  public BaseThinBeanHandler createHandler()
  {
    if (m_helper == null)
    {
      m_helper = new BaseDialogHandler();
      m_helper.setBIApplication(getBIApplication());
      m_helper.setTarget(getId());
    }
    return m_helper;
  }

  public void setApplyPage(String s)
  {
    m_applyPage = s;
  }
  public String getApplyPage()
  {
    return m_applyPage;
  }

  public void setPresentationId(String s)
  {
    m_presentationId = s;
  }
  public String getPresentationId()
  {
    return m_presentationId;
  }

  public void setPrinterFriendlyViewId(String s)
  {
    m_printerFriendlyViewId = s;
  }
  public String getPrinterFriendlyViewId()
  {
    return m_printerFriendlyViewId;
  }

  public NodeDef createNodeDef()
  {
    NodeDef def = new NodeDef();
    def.setId(getId());
    def.setLocalName("printOptionsDef");
    if (m_applyPage != null)
      def.setProperty("applyPage", m_applyPage);
    if (m_printerFriendlyViewId != null)
      def.setProperty("printerFriendlyViewId", m_printerFriendlyViewId);
    if (m_presentationId != null)
      def.setProperty("presentationId", m_presentationId);
    return def;
  }

  public Object createThinObject() throws Exception
  {
    // The def is built before the handler check; createHandler leaves m_helper set, so the call
    // below has a handler.
    NodeDef def = createNodeDef();
    if (m_helper == null)
    {
      createHandler();
    }
    return m_helper.createBIThinObject(def, getBIApplication());
  }

  public void postInitialize(PageContext pageContext) throws Exception
  {
    PrintOptions tbu = (PrintOptions) getThinObject();
    // A view the bean already has is kept. The presentation is found with findAttribute, which
    // searches page, request, session and application scope; if it or its view is absent the bean
    // is left unchanged.
    if (tbu != null && m_presentationId != null && tbu.getView() == null)
    {
      Presentation pres = (Presentation) 
        pageContext.findAttribute(m_presentationId);
      ThinDataviewCommon view = pres == null ? null : pres.getView();
      if (view != null)
        tbu.setView(view);
    }
    // Runs whether or not a view was attached above; e.g. presentationId pres1 puts
    // presentationId=pres1 in the extra parameters of the bi_initPFV event target.
    if (tbu != null && m_presentationId != null) 
    {
      Hashtable ht = new Hashtable();
      ht.put("presentationId", m_presentationId);
      ((EventTargetImpl)tbu.getEventTarget("bi_initPFV")).setExtraEventParameters(ht);
    }

  }

  /**
   * Drops the handler as well, so the next use creates a new BaseDialogHandler.
   */
  void clearMemberVariables()
  {
    m_applyPage = null;
    m_presentationId = null;
    m_printerFriendlyViewId = null;
    m_helper = null;
  }

  private String  m_applyPage;
  private String  m_presentationId;
  private String  m_printerFriendlyViewId;
	private BaseDialogHandler            m_helper;

}
