package oracle.dss.addins.jspTags;

import javax.naming.NamingException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;

import oracle.dss.addins.thin.common.BaseExplorerDetailFactory;
import oracle.dss.addins.thin.common.BaseThinBeanHandler;
import oracle.dss.addins.thin.common.NodeDef;
import oracle.dss.thin.beans.persistence.ExplorerDetail;

/**
 * Tag for the explorer detail view. It builds its bean through a BaseExplorerDetailFactory and,
 * when the application has auto refresh of the persistence UI turned on, refreshes the bean's
 * model on every start tag.
 */
public class ExplorerDetailTag extends BIBaseHandlerTag
{
  BaseExplorerDetailFactory m_handler;

  /**
   * The refresh runs after the base start tag, and the base tag's return value is passed back
   * unchanged.
   */
  public int doStartTag() throws JspException
  {
    int ret = super.doStartTag();
    try
    {
      ExplorerDetail explorer = (ExplorerDetail) getThinObject();
      if(getBIApplication().isAutoRefreshPersistenceUI())
      {
        try
        {
          // The start row is saved before refreshModel and set again afterwards, so the refresh
          // keeps the current scroll position.
          int startRow = explorer.getStartRow();
          explorer.refreshModel();
          explorer.setStartRow(startRow);
        }
        catch(NamingException ne)
        {
          // A naming failure during the refresh is reported and logged but not rethrown, so the
          // page still renders with the model it had.
          getBIApplication().getRequestHandler().getErrorHandler().error(ne, this.getClass().getName(), "doStartTag");
          ne.printStackTrace();
        }
      }
    }
    catch(Exception ex)
    {
      // Any other failure, including a bean that is not an ExplorerDetail, is reported and then
      // stops the tag with a JspException.
      getBIApplication().getRequestHandler().getErrorHandler().error(ex, this.getClass().getName(), "doStartTag");
      ex.printStackTrace();
      throw new JspException(TagRequestHandler.getFullMessage(ex));
    }
    return ret;
  }

  /**
   * Sets the page we should go to when the Open button is pushed
   */
  public void setOpenPage(String s)
  {
    m_openPage = s;
  }

  /**
   * Gets the page we should go to when the Open button is pushed
   */
  public String getOpenPage()
  {
    return m_openPage;
  }

  /**
   * Sets the frame name we should go to when the Open button is pushed
   */
  public void setOpenFrame(String s)
  {
    m_openFrame = s;
  }

  /**
   * Gets the frame name we should go to when the Open button is pushed
   */
  public String getOpenFrame()
  {
    return m_openFrame;
  }

  /**
   * Sets the presentation id of the presentation to be latched to the page.
   */
  public void setPresentationId(String s)
  {
    m_presentationId = s;
  }

  /**
   * Gets the presentation id  the presentation to be latched to the page.
   */
  public String getPresentationId()
  {
    return m_presentationId;
  }

  /**
   * Sets the display name of the root folder
   * @param s The display name of the root folder
   */
  public void setRootName(String s)
  {
    m_rootName = s;
  }

  /**
   * Gets the display name of the root folder
   * @return The display name of the root folder
   */
  public String getRootName()
  {
    return m_rootName;
  }

  /**
   * Sets whether to allow search controls in the explorer
   * @param b True if search controls should appear, false otherwise
   */
  public void setAllowSearch(boolean b)
  {
    m_allowSearch = b;
  }

  /**
   * Determines whether to allow search controls in the explorer
   * @return True if search controls should appear, false otherwise
   */
  public boolean isAllowSearch()
  {
    return m_allowSearch;
  }

  /**
   * Sets whether to allow the Filter menu option
   * @param b True if the filter menu option should be available, false otherwise
   */
  public void setAllowFilter(boolean b)
  {
    m_allowFilter = b;
  }

  /**
   * Determines whether to allow the Filter menu option
   * @return True if the filter menu option should be available, false otherwise
   */
  public boolean isAllowFilter()
  {
    return m_allowFilter;
  }

  /**
   * The page for submitting a new folder to in the Explorer
   * @param s The page for submitting a new folder to in the Explorer
   */
  public void setSubmitFolderPage(String s)
  {
    m_submitFolderPage = s;
  }

  /**
   * The page for submitting a new folder to in the explorer
   * @return The page for submitting a new folder to in the Explorer
   */
  public String getSubmitFolderPage()
  {
    return m_submitFolderPage;
  }

  /**
   * The target for submitting a new folder in the Explorer
   * @param s The target for submitting a new folder in the Explorer
   */
  public void setSubmitFolderTargetId(String s)
  {
    m_submitFolderTargetId = s;
  }

  /**
   * The target for submitting a new folder in the explorer
   * @return The target for submitting a new folder in the Explorer
   */
  public String getSubmitFolderTargetId()
  {
    return m_submitFolderTargetId;
  }

  /**
   * The page to invoke for presentation builder
   * @param s The page to invoke for presentation builder
   */
  public void setPresentationBuilderPage(String s)
  {
    m_presentationBuilderPage = s;
  }

  /**
   * Gets the page to invoke for presentation builder
   * @return The page to invoke for presentation builder
   */
  public String getPresentationBuilderPage()
  {
    return m_presentationBuilderPage;
  }

  /**
   * The target for presentation builder
   * @param s The target for presentation builder
   */
  public void setPresentationBuilderId(String s)
  {
    m_presentationBuilderId = s;
  }

  /**
   * Gets the target for presentation builder
   * @return The target for presentation builder
   */
  public String getPresentationBuilderId()
  {
    return m_presentationBuilderId;
  }

  /**
   * Sets the page to use for calculation builder
   * @param s The page to use for calculation builder
   */
  public void setCalcBuilderPage(String s)
  {
    m_calcBuilderPage = s;
  }

  /**
   * Gets the page to use for calculation builder
   * @return The page to use for calculation builder
   */
  public String getCalcBuilderPage()
  {
    return m_calcBuilderPage;
  }

  /**
   * Sets the target id for calculation builder
   * @param s The target id for calculation builder
   */
  public void setCalcBuilderId(String s)
  {
    m_calcBuilderId = s;
  }

  /**
   * Gets the target id for calculation builder
   * @return The target id for calculation builder
   */
  public String getCalcBuilderId()
  {
    return m_calcBuilderId;
  }

  /**
   * Sets the explorer dialog page
   * @param s The explorer dialog page
   */
  public void setExplorerDialogPage(String s)
  {
    m_explorerDialogPage = s;
  }

  /**
   * Gets the explorer dialog page
   * @return The explorer dialog page
   */
  public String getExplorerDialogPage()
  {
    return m_explorerDialogPage;
  }

  /**
   * Sets the explorer dialog target id
   * @param s The explorer dialog target id
   */
  public void setExplorerDialogId(String s)
  {
    m_explorerDialogId = s;
  }

  /**
   * Gets the explorer dialog target id
   * @return The explorer dialog target id
   */
  public String getExplorerDialogId()
  {
    return m_explorerDialogId;
  }

  public boolean preHandleEvent()
  {
    return false;
  }

  /**
   * Built once per tag use and cleared by clearMemberVariables. The application and target id are
   * taken only at creation.
   */
  public BaseThinBeanHandler createHandler()
  {
    if(m_handler == null)
    {
      m_handler = new BaseExplorerDetailFactory();
      m_handler.setBIApplication(getBIApplication());
      m_handler.setTarget(getId());
    }
    return m_handler;
  }

  /**
   * Only non-null string attributes are written. allowSearch and allowFilter are always written
   * and default to true.
   */
  public NodeDef createNodeDef() throws Exception
  {
    NodeDef nodeDef = new NodeDef();
    nodeDef.setId(getId());
    nodeDef.setLocalName(getLocalName());
    if(getScope() != null)
    {
      nodeDef.setProperty("scope", getScope());
    }
    if(m_presentationId != null)
    {
      // Some tag attributes use different NodeDef keys. presentationId goes out as
      // selectObjectTargetId, openPage as selectObjectPage and openFrame as selectObjectFrame.
      nodeDef.setProperty("selectObjectTargetId", m_presentationId);
    }
    if(m_openPage != null)
    {
      nodeDef.setProperty("selectObjectPage", m_openPage);
    }
    if(m_openFrame != null)
    {
      nodeDef.setProperty("selectObjectFrame", m_openFrame);
    }
    nodeDef.setBooleanProperty("allowSearch", m_allowSearch);
    nodeDef.setBooleanProperty("allowFilter", m_allowFilter);
    if(m_rootName != null)
    {
      nodeDef.setProperty("rootName", m_rootName);
    }
    if(m_submitFolderPage != null)
    {
      nodeDef.setProperty("submitFolderPage", m_submitFolderPage);
    }
    if(m_submitFolderTargetId != null)
    {
      nodeDef.setProperty("submitFolderTargetId", m_submitFolderTargetId);
    }
    if(m_presentationBuilderPage != null)
    {
      nodeDef.setProperty("presentationBuilderPage", m_presentationBuilderPage);
    }
    if(m_presentationBuilderId != null)
    {
      nodeDef.setProperty("presentationBuilderId", m_presentationBuilderId);
    }
    if(m_calcBuilderPage != null)
    {
      nodeDef.setProperty("calcBuilderPage", m_calcBuilderPage);
    }
    if(m_calcBuilderId != null)
    {
      nodeDef.setProperty("calcBuilderId", m_calcBuilderId);
    }
    if(m_explorerDialogPage != null)
    {
      nodeDef.setProperty("explorerDialogPage", m_explorerDialogPage);
    }
    if(m_explorerDialogId != null)
    {
      nodeDef.setProperty("explorerDialogId", m_explorerDialogId);
    }

    return nodeDef;
  }

  public Object createThinObject() throws Exception
  {
    if(m_handler == null)
    {
      // createHandler stores the handler in m_handler itself, so its return value is not needed
      // here.
      createHandler();
    }
    NodeDef nodeDef = createNodeDef();
    return m_handler.createBIThinObject(nodeDef, getBIApplication());
  }

  /**
   * Gets the local name of the def
   */
  protected String getLocalName()
  {
    return "explorerDetailDef";
  }

  /**
   * Disables the cancel button when the explorer detail has no child dialog
   * and no event is being processed.
   * @param ctx The page context.
   * @tlx:ignore
   */
  public void postInitialize(PageContext ctx) throws Exception
  {
    // Expects the object manager to already hold an ExplorerDetail under this tag's id.
    ExplorerDetail bean = (ExplorerDetail) getBIApplication().getObjectManager().get(getId());
    if(bean.getChildDialog() == null)
    {
      // see if we are processing an Event
      String event = ctx.getRequest().getParameter("event");
      // Only a request with no "event" parameter disables cancel. While an event is being
      // processed, the button keeps its current state.
      if(event == null)
      {
        // disable the cancel button
        bean.setEventButtonEnabled("bi_cancel", false);
      }
    }
  }

  /**
   * Clear the tag member variables
   */
  void clearMemberVariables()
  {
    // These reset values match the field initializers, with search and filter back to true.
    m_handler = null;
    m_openPage = null;
    m_openFrame = null;
    m_presentationId = null;
    m_allowSearch = true;
    m_allowFilter = true;
    m_submitFolderPage = null;
    m_submitFolderTargetId = null;
    m_rootName = null;
    m_presentationBuilderPage = null;
    m_presentationBuilderId = null;
    m_calcBuilderPage = null;
    m_calcBuilderId = null;
    m_explorerDialogPage = null;
    m_explorerDialogId = null;
  }

  private String m_openPage;
  private String m_openFrame;
  private String m_presentationId;
  private boolean m_allowSearch = true;
  private boolean m_allowFilter = true;
  private String m_submitFolderPage;
  private String m_submitFolderTargetId;
  private String m_rootName;
  private String m_presentationBuilderPage;
  private String m_presentationBuilderId;
  private String m_calcBuilderPage;
  private String m_calcBuilderId;
  private String m_explorerDialogPage;
  private String m_explorerDialogId;
}
