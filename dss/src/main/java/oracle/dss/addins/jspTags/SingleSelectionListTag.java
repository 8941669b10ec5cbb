package oracle.dss.addins.jspTags;

import javax.servlet.jsp.PageContext;

import oracle.dss.addins.thin.common.BaseListHandler;
import oracle.dss.addins.thin.common.NodeDef;

/**
 * This class contains the functionality common for the single selection list of items like
 * single selection  page, folder, CubeView , Graph list tags
 */
abstract public class SingleSelectionListTag extends BIBaseTag
{
  /**
   * Created lazily by whichever of createThinObject or postInitialize runs first, then reused by
   * the other. It is reset only in clearMemberVariables, so a reused tag builds a fresh factory.
   */
  BaseListHandler m_factory;

  boolean m_searchSubFolder;
  boolean m_includeShortcuts;
  String m_searchRoots;
  String m_searchRootNames;
  String m_searchString;
  String m_maxCount;
  String m_labelFormat;
  String m_additionalAttributes;

  String m_sortBy;
  String m_sortOrder;
  String m_partialTargets;

  public boolean preHandleEvent()
  {
    // we don't need the handling of the tag to be done in pre - handler.
    // its done in createThinObject. So return false here.
    return false;
  }

  /**
   * Create the nodeDef for this Tag.
   */
  public NodeDef createNodeDef()
  {
    // Only non-null string attributes become properties, so an unset attribute is absent from the
    // definition rather than stored as null. The node def is rebuilt on every call, so it always
    // reflects the current attribute values.
    NodeDef def = new NodeDef();
    def.setId(getId());

    def.setLocalName(getLocalName());

    // Scope comes from the base tag and follows the same rule: it is added only when set.
    if(getScope() != null)
    {
      def.setProperty("scope", getScope());
    }

    if(getSearchString() != null)
    {
      def.setProperty("searchString", getSearchString());
    }
    if(getSearchPaths() != null)
    {
      def.setProperty("searchPaths", getSearchPaths());
    }
    if(getSearchPathNames() != null)
    {
      def.setProperty("searchPathNames", getSearchPathNames());
    }
    if(getMaxCount() != null)
    {
      def.setProperty("maxCount", getMaxCount());
    }
    if(getItemLabelFormat() != null)
    {
      def.setProperty("itemLabelFormat", getItemLabelFormat());
    }
    if(getAdditionalAttributes() != null)
    {
      def.setProperty("additionalAttributes", getAdditionalAttributes());
    }
    if(getSortBy() != null)
    {
      def.setProperty("sortBy", getSortBy());
    }
    if(getSortOrder() != null)
    {
      def.setProperty("sortOrder", getSortOrder());
    }
    if(getPartialTargets() != null)
    {
      def.setProperty("partialTargets", getPartialTargets());
    }

    // Both flags are always written, even when never set; their default is false.
    def.setBooleanProperty("searchSubfolders", getSearchSubfolders());
    def.setBooleanProperty("includeShortcuts", getIncludeShortcuts());

    return def;
  }

  public Object createThinObject() throws Exception
  {
    if(m_factory == null)
    {
      // The cast requires the subclass's createFactory to return a BaseListHandler; any other
      // factory type fails here with a ClassCastException.
      m_factory = (BaseListHandler) createFactory();
    }

    NodeDef def = createNodeDef();
    // The subclass's local name travels in the node def, so the factory can check which list tag
    // it was built for.
    return m_factory.createBIThinObject(def, getBIApplication());
  }

  /**
   * LocalName of the tag for the validation
   */
  abstract protected String getLocalName();

  /**
   * This is of the format :<br>
   * [tool]/path1;[tool]/path2 if more than one roots are specified (seperated by comma)
   * or only one root is specified
   * [tool]/path1
   * here [tool] will be one of : "fr" or "ex".
   */
  public String getSearchPaths()
  {
    return m_searchRoots;
  }

  public void setSearchPaths(String s)
  {
    m_searchRoots = s;
  }

  public String getSearchPathNames()
  {
    return m_searchRootNames;
  }

  public void setSearchPathNames(String s)
  {
    m_searchRootNames = s;
  }

  public String getSearchString()
  {
    return m_searchString;
  }

  public void setSearchString(String s)
  {
    m_searchString = s;
  }

  /**
   * Returns whether the search is to be done recursively or not
   */
  public boolean getSearchSubfolders()
  {
    return m_searchSubFolder;
  }

  public void setSearchSubfolders(boolean searchSubfolder)
  {
    m_searchSubFolder = searchSubfolder;
  }

  public boolean getIncludeShortcuts()
  {
    return m_includeShortcuts;
  }

  public void setIncludeShortcuts(boolean includeShortcut)
  {
    m_includeShortcuts = includeShortcut;
  }

  public void setMaxCount(String count)
  {
    m_maxCount = count;
  }

  public String getMaxCount()
  {
    return m_maxCount;
  }

  public void setItemLabelFormat(String s)
  {
    m_labelFormat = s;
  }

  public String getItemLabelFormat()
  {
    return m_labelFormat;
  }

  public void setPartialTargets(String targets)
  {
    m_partialTargets = targets;
  }

  public String getPartialTargets()
  {
    return m_partialTargets;
  }

  public void setAdditionalAttributes(String attrs)
  {
    m_additionalAttributes = attrs;
  }

  public String getAdditionalAttributes()
  {
    return m_additionalAttributes;
  }

  public void setSortBy(String selection)
  {
    m_sortBy = selection;
  }

  public String getSortBy()
  {
    return m_sortBy;
  }

  public void setSortOrder(String sortOrder)
  {
    m_sortOrder = sortOrder;
  }

  public String getSortOrder()
  {
    return m_sortOrder;
  }

  public void postInitialize(PageContext context) throws Exception
  {
    // Building the definition first has no effect on the factory; the two steps are independent.
    NodeDef def = createNodeDef();

    if(m_factory == null)
    {
      m_factory = (BaseListHandler) createFactory();
    }

    // Uses the same factory instance as createThinObject when that ran first.
    m_factory.postInitialize(def, getBIApplication());
  }

  public void clearMemberVariables()
  {
    // Dropping the factory forces the next use to call createFactory again. The flags go back to
    // false to match a freshly constructed tag.
    m_factory = null;

    m_labelFormat = null;
    m_additionalAttributes = null;
    m_maxCount = null;
    m_searchRoots = null;
    m_searchRootNames = null;
    m_searchString = null;
    m_sortBy = null;
    m_sortOrder = null;
    m_includeShortcuts =false;
    m_searchSubFolder = false;
    m_partialTargets = null;
  }
}
