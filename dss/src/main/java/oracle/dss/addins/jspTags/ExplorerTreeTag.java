package oracle.dss.addins.jspTags;

import javax.servlet.jsp.PageContext;

import oracle.dss.addins.thin.common.ExplorerTreeFactory;
import oracle.dss.addins.thin.common.NodeDef;
import oracle.dss.addins.thin.common.ThinObjectFactory;

/**
 * The ExplorerTreeTag class renders the explorer tree control and its associated search tool. It inherits the
 * generic features of BIBaseTag. Its tasks include:
 * <ol>
 * <li/>specify the root folder and the display name of the root folder.</li>
 * <li/>specify URLs of the search page to access the search tool if search is allowed.</li>
 * <li/>specify whether the search tool is allowed or not.</li>
 * <li/>specify whether filtering is allowed.</li>
 * <li/>pass target ids and corresponding descriptions to the thin object.</li>
 * 
 * */
public class ExplorerTreeTag extends BIBaseTag
{

  /**
   * Set the display name of the root element in the Explorer.
   * 
   * @param name
   *          String defining the display name of the top-level node in the explorer tree, i.e. "My System"
   * */
  public void setRootName(String name)
  {
    m_rootName = name;
  }

  /**
   * Return the display name of the root element in the Explorer.
   * 
   * @return The root element name
   * */
  public String getRootName()
  {
    return m_rootName;
  }

  /**
   * Sets the root folder information for the explorer.
   * 
   * @param folder
   *          Root folder name.
   * */
  public void setRootFolder(String folder)
  {
    m_rootFolder = folder;
  }

  /**
   * Returns root folder information for the explorer.
   * 
   * @return Root folder name
   * */
  public String getRootFolder()
  {
    return m_rootFolder;
  }

  /**
   * Sets the selected folder information. This must be a sub-folder of the root folder. The portion of the full folder
   * name before the root folder name will be ignored.
   * 
   * @param folder
   *          Valid folder name. Specify folder names in the Explorer format. For example,
   *          "/Myroot/chapter1/section1".
   * */
  public void setSelectedFolder(String folder)
  {
    m_selectedFolder = folder;
  }

  /**
   * Returns the selected folder information.
   * 
   * @return Folder name
   * */
  public String getSelectedFolder()
  {

    return m_selectedFolder;
  }

  /**
   * Sets whether a search is allowed. Default = true.
   * 
   * @param allow
   *          Boolean value specifying whether to allow search.
   * */
  public void setAllowSearch(boolean allow)
  {
    m_allowSearch = allow;
  }

  /**
   * Returns whether a search is allowed.
   * 
   * @return Search flag
   * */
  public boolean isAllowSearch()
  {
    return m_allowSearch;
  }

  /**
   * Sets the search page for the Explorer.
   * 
   * @param page
   *          URL of the search page.
   * */
  public void setSearchPage(String page)
  {
    m_searchPage = page;
  }

  /**
   * Returns the URL of the search page.
   * 
   * @return URL of the search page
   * */
  public String getSearchPage()
  {
    return m_searchPage;
  }

  /**
   * Sets the frame in which the search page will be displayed.
   * 
   * @param frame
   *          Frame in which the page should be displayed.
   * */
  public void setSearchFrame(String frame)
  {
    m_searchFrame = frame;
  }

  /**
   * Returns the frame in which the search page will be displayed.
   * 
   * @return Frame
   * */
  public String getSearchFrame()
  {
    return m_searchFrame;
  }

  /**
   * Sets whether a filter tool is allowed. Default = true.
   * 
   * @param allow
   *          Boolean specifying whether to allow a filter tool.
   * */
  public void setAllowFilter(boolean allow)
  {
    m_allowFilter = allow;
  }

  /**
   * Returns whether a filter tool is allowed.
   * 
   * @return Boolean specifying whether to allow a filter tool.
   * */
  public boolean isAllowFilter()
  {
    return m_allowFilter;
  }

  /**
   * Sets the id of the targeted DHTML element on the same page for the Explorer tree. When the user selects a folder in
   * the tree control, a SetFolder event is generated and handled by the DetailObjectView object represented by the ID.
   * If this is set, then the SetFolder event will not be broadcast further.<br />
   * <br />
   * If the DetailObjectView object is not on the same page, then do not specify
   * ExplorerDetailId. You can set the explorerDetailPage instead to specify to which page the event should be
   * broadcast.
   * 
   * @param id
   *          ID of the DHTML element.
   */
  public void setExplorerDetailId(String id)
  {
    m_explorerDetailId = id;
  }

  /**
   * Returns the DHTML id of the target DetailObjectView tag.
   * 
   * @return DHTML id of the target DetailObjectView tag.
   */
  public String getExplorerDetailId()
  {
    return m_explorerDetailId;
  }

  /**
   * Sets the id of the targeted DHTML element on the same page for the search tool. When the user selects a folder in
   * the tree control, a SearchOnObjects event is generated and handled by the target object represented by the ID.
   * However, the SearchOnObject event does not support auto-broadcast to other DHTML objects. Therefore, you must
   * specify the searchToolId to forward this message, and do not specify the searchToolPage to prevent multiple
   * handlers.
   * 
   * @param id
   *          ID of the DHTML element.
   */
  public void setSearchToolId(String id)
  {
    m_searchToolId = id;
  }

  /**
   * Returns the DHTML id of the target SearchTool tag.
   * 
   * @return the DHTML id of the target SearchTool tag.
   */
  public String getSearchToolId()
  {
    return m_searchToolId;
  }

  /**
   * Sets the url of the Explorer page. This event is used to broadcast the 'setFolder' event to the DetailObjectView on
   * the target page in a different frame. For this event, see explorerDetailFrame.
   * 
   * @param name
   *          The name of the page that hosts DetailObjectView.
   */
  public void setExplorerDetailPage(String name)
  {
    m_explorerDetailPage = name;
  }

  /**
   * Returns the name of the Explorer page. This event is used to broadcast the 'setFolder' event to the DetailObjectView
   * on the target page in a different frame. For this event, see explorerDetailFrame.
   * 
   * @return The name of the page that hosts DetailObjectView.
   */
  public String getExplorerDetailPage()
  {
    return m_explorerDetailPage;
  }

  /**
   * Sets the name of the frame for the Explorer. This is used to broadcast the 'setFolder' event to the DetailObjectView
   * on the target page in a different frame.
   * 
   * @param name
   *          The name of the frame that hosts the Explorer.
   */
  public void setExplorerDetailFrame(String name)
  {

    m_explorerDetailFrame = name;
  }

  /**
   * Returns the frame that hosts the Explorer.
   * 
   * @return The name of the frame that hosts the Explorer.
   */
  public String getExplorerDetailFrame()
  {
    return m_explorerDetailFrame;
  }

  /**
   * Sets the url of the dummy page to use to broadcast this event. this event is used to broadcast the 'selectObject'
   * event to a page that hosts the Presentation tag. However, when a selectObject event is generated, this event is not
   * broadcasted to any other objects. Therefore, you must define both targetId and selectObjectPage to make sure this
   * event is forwarded and consumed by only one Presentation tag.
   * 
   * @param name
   *          the name of the dummy page.
   */
  public void setOpenPage(String name)
  {
    // The open page is stored as the select-object page, and getOpenPage reads back the same
    // field.
    m_selectObjectPage = name;
  }

  /**
   * Returns the name of the dummy page that is used to broadcast this event. see setOpenPage.
   * 
   * @return the name of the dummy page
   */
  public String getOpenPage()
  {
    return m_selectObjectPage;
  }

  /**
   * Sets the DHTML id of the Presentation on the same page that this event is targeted to. When the
   * selectObjectTargetId is defined, it also acts as a filter to prevent this event from broadcasting to other frames
   * or the selectObjectPage. If this is set, then the selectObject event will not be broadcast further.
   * 
   * @param name
   *          DHTML id of the Presentation tag.
   */
  public void setPresentationId(String name)
  {
    // The presentation id is stored as the select-object target id.
    m_selectObjectTargetId = name;
  }

  /**
   * Returns the DHTML id of the PresentationTag to which the selectObject event is targeted.
   * 
   * @return DHTML id of the PresentationTag.
   */
  public String getPresentationId()
  {
    return m_selectObjectTargetId;
  }

  /**
   * Builds the definition that ExplorerTreeFactory turns into the tree thin object. Optional
   * string attributes are written only when set, so an unset attribute leaves its key absent
   * instead of holding null. The two flags are always written.
   */
  public NodeDef createNodeDef()
  {
    NodeDef def = new NodeDef();
    def.setLocalName("explorerTreeDef");

    def.setId(getId());

    // properties
    if (m_rootFolder != null)
      def.setProperty("rootFolder", m_rootFolder);

    if (m_rootName != null)
      def.setProperty("rootName", m_rootName);

    if (m_selectedFolder != null)
      def.setProperty("selectedFolder", m_selectedFolder);

    // Written unconditionally. With no attribute, the field initializers make both true.
    def.setBooleanProperty("allowSearch", m_allowSearch);
    def.setBooleanProperty("allowFilter", m_allowFilter);

    // event handlers
    if (m_explorerDetailId != null)
    {
      // Attribute names differ from definition keys here: explorerDetailId goes out as
      // selectFolderTargetId and explorerDetailPage as selectFolderPage.
      def.setProperty("selectFolderTargetId", m_explorerDetailId);
    }

    if (m_explorerDetailPage != null)
    {
      def.setProperty("selectFolderPage", m_explorerDetailPage);
    }

    if (m_explorerDetailFrame != null)
    {
      // The explorer detail frame is written under the key selectObjectFrame. postInitialize uses
      // the same key, so a rename must touch both methods.
      def.setProperty("selectObjectFrame", m_explorerDetailFrame);
    }

    if (m_searchToolId != null)
    {
      def.setProperty("searchTargetId", m_searchToolId);
    }

    if (m_searchPage != null)
    {
      def.setProperty("searchPage", m_searchPage);
    }

    if (m_searchFrame != null)
    {
      def.setProperty("searchFrame", m_searchFrame);
    }

    if (m_selectObjectPage != null)
    {
      // The openPage and presentationId attributes are kept in m_selectObjectPage and
      // m_selectObjectTargetId and go out under those select-object keys.
      def.setProperty("selectObjectPage", m_selectObjectPage);
    }

    if (m_selectObjectTargetId != null)
    {
      def.setProperty("selectObjectTargetId", m_selectObjectTargetId);
    }

    return def;
  }

  /**
   * A new factory is built on every call, and nothing is cached between calls.
   */
  public Object createThinObject() throws Exception
  {
    // createNodeDef runs here, so every attribute must be set before the thin object is created.
    return new ExplorerTreeFactory().createBIThinObject(createNodeDef(), getBIApplication());
  }

  public ThinObjectFactory createFactory()
  {
    return new ExplorerTreeFactory();
  }

  /*
   * This method allows access to the PageContext.
   */
  public void postInitialize(PageContext ctx) throws Exception
  {

    // This second definition carries only the id and the folder-selection targets, with no local
    // name. Its keys match those in createNodeDef, so the factory sees the same targets at both
    // stages.
    NodeDef definition = new NodeDef();
    definition.setId(getId());

    if (m_explorerDetailId != null)
    {
      definition.setProperty("selectFolderTargetId", m_explorerDetailId);
    }

    if (m_explorerDetailPage != null)
    {
      definition.setProperty("selectFolderPage", m_explorerDetailPage);
    }

    if (m_explorerDetailFrame != null)
    {
      definition.setProperty("selectObjectFrame", m_explorerDetailFrame);
    }

    new ExplorerTreeFactory().postInitialize(definition, getBIApplication());
  }

  /**
   * Clears all member variables in this tag and child classes. Normally the m_thinObject field is not cleared since
   * this is used by BIBaseTag to determine if life cycle methods should be called. Doing the clearing
   * in the <code>clearMemberVariables</code> of the individual tag ensures that the member variables are cleared and
   * that BIBaseTag works correctly.
   */
  void clearMemberVariables()
  {
    // Containers may reuse a tag handler, so every attribute is put back to its declared initial
    // value, including true for both flags. A field added to this class must also be reset here,
    // or its value carries into the next use.
    m_rootName = null;
    m_rootFolder = null;
    m_selectedFolder = null;
    m_allowSearch = true;
    m_searchPage = null;
    m_searchFrame = null;

    m_explorerDetailPage = null;
    m_explorerDetailFrame = null;
    m_allowFilter = true;

    // find targets index by their IDs
    m_explorerDetailId = null;
    m_searchToolId = null;
    m_selectObjectTargetId = null;
    m_selectObjectPage = null;
  }

  private String m_rootName;
  private String m_rootFolder;
  private String m_selectedFolder;
  /**
   * Defaults to true, and clearMemberVariables restores the same value.
   */
  private boolean m_allowSearch = true;
  private String m_searchPage;
  private String m_searchFrame;

  private String m_explorerDetailPage;
  private String m_explorerDetailFrame;
  private boolean m_allowFilter = true;

  // find targets index by their IDs

  private String m_explorerDetailId;
  private String m_searchToolId;

  private String m_selectObjectTargetId;
  private String m_selectObjectPage;
}
