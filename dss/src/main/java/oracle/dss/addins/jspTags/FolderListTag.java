package oracle.dss.addins.jspTags;

import oracle.dss.addins.thin.common.BaseFolderListHandler;
import oracle.dss.addins.thin.common.NodeDef;
import oracle.dss.addins.thin.common.ThinObjectFactory;

/**
 * The FolderListTag class renders a listing of folders. The listing can be styled and filtered
 * based on the declared properties.
 */
public class FolderListTag extends SingleSelectionListTag
{
  /**
   * Set the target handler id list for OBJECT folders. Objects within the target folder are emitted to the listed targets. 
   * 
   * Can accept a comma separated list of target IDs. 
   */
  public void setTargetObjectListIds(String ids)
  {
    m_targetObjectListIds = ids;
  }
  
  public String getTargetObjectListIds()
  {
    return m_targetObjectListIds;
  }
  
  /**
   * Set the target handler id list for folders. Sub-folders of the target folder are emitted to the listed targets. 
   * 
   * Can accept a comma separated list of target IDs. 
   */
  public void setTargetFolderListIds(String ids)
  {
    m_targetFolderListIds = ids;
  }
  
  public String getTargetFolderListIds()
  {
    return m_targetFolderListIds;
  }
  
  @Override
  public NodeDef createNodeDef()
  {
    // Starts from the selection-list definition of the superclass and adds the folder properties
    // only when set, so an unset attribute leaves its key absent.
    NodeDef def = super.createNodeDef();

    // add any synch tag attribute properties
    if (getFolders() != null)
    {
      def.setProperty("folders", getFolders());
    }
    
    if (getTargetObjectListIds() != null)
    {
      // The id lists go out as the raw comma-separated string, with no splitting or trimming done
      // here.
      def.setProperty("targetObjectListIds", getTargetObjectListIds());
    }
    
    if (getTargetFolderListIds() != null)
    {
      def.setProperty("targetFolderListIds", getTargetFolderListIds());
    }
    return def;
  }

  public ThinObjectFactory createFactory()
  {
    // A new handler is built on each call.
    return new BaseFolderListHandler();
  }

  /**
   * Sets the ID of the Folder to use for this list.
   */
  public void setFolders(String name)
  {
    m_folders = name;
  }

  /**
   * Gets the ID of the Folder used for this list.
   */
  public String getFolders()
  {
    return m_folders;
  }

  @Override
  protected String getLocalName()
  {
    return "folderListDef";
  }

  @Override
  public void clearMemberVariables()
  {
    // The superclass fields are cleared first, then this tag's own fields.
    super.clearMemberVariables();

    // Clear member Values
    m_folders = null;
    m_targetObjectListIds = null;
    m_targetFolderListIds = null;
  }
  String m_targetObjectListIds;
  String m_targetFolderListIds;
  String m_folders;
}
