/*
 * Builds a printer friendly view bean through a lazily created BaseDialogHandler and links it to a
 * presentation's view. The NodeDef carries only the id and the name printerFriendlyViewDef.
 * presentationId is used only in postInitialize, which looks the presentation up as a page context
 * attribute.
 */
package oracle.dss.addins.jspTags;

import javax.servlet.jsp.PageContext;

import oracle.dss.addins.thin.common.BaseDialogHandler;
import oracle.dss.addins.thin.common.BaseThinBeanHandler;
import oracle.dss.addins.thin.common.NodeDef;
import oracle.dss.thin.beans.dataView.Presentation;
import oracle.dss.thin.beans.dataView.PrinterFriendlyView;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;

/**
 * Implementation of the printer friendly view tag. The presentationId
 * attribute names the presentation whose view is shown.
 *
 */
public class PrinterFriendlyViewTag extends BIBaseHandlerTag
{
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

  public void setPresentationId(String s)
  {
    m_presentationId = s;
  }
  public String getPresentationId()
  {
    return m_presentationId;
  }

  public NodeDef createNodeDef()
  {
    NodeDef def = new NodeDef();
    def.setId(getId());
    def.setLocalName("printerFriendlyViewDef");
    return def;
  }

  public Object createThinObject() throws Exception
  {
    NodeDef def = createNodeDef();
    if (m_helper == null)
    {
      createHandler();
    }
    return m_helper.createBIThinObject(def, getBIApplication());
  }

  public void postInitialize(PageContext pageContext) throws Exception
  {
    PrinterFriendlyView tbu = (PrinterFriendlyView) getThinObject();
    // A view already on the bean is kept, and a missing presentation or view leaves the bean
    // without one.
    if (tbu != null && m_presentationId != null && tbu.getView() == null)
    {
      Presentation pres = (Presentation) 
        pageContext.findAttribute(m_presentationId);
      ThinDataviewCommon view = pres == null ? null : pres.getView();
      if (view != null)
        tbu.setView(view);
    }
  }

  /**
   * Nulling the handler makes the next createHandler build a new one for the next use of the tag.
   */
  void clearMemberVariables()
  {
    m_presentationId = null;
    m_helper = null;
  }

  private String  m_presentationId;
	private BaseDialogHandler            m_helper;

}
