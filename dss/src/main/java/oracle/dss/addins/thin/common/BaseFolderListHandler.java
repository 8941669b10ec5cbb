/*
 * Builds a single-selection folder list over the application's root context. createList optionally
 * limits it to the paths in the "folders" property. postInitialize then links it to the object
 * lists and folder lists named in the definition, which are looked up in the object manager, so
 * those beans have to exist by then.
 */
package oracle.dss.addins.thin.common;

import java.util.ArrayList;
import java.util.List;

import oracle.dss.thin.beans.folderList.FolderList;
import oracle.dss.thin.beans.list.ThinList;

public class BaseFolderListHandler extends BaseListHandler
{
  String[] m_targetObjectListIds, m_targetFolderListIds;

  public ThinList createList(NodeDef definition,
                             BIBaseApplication application) throws Exception
  {
    FolderList folderList = new FolderList(application.getRootContext());

    setupSingleSelectList(folderList, definition);

    // Only a non-empty folders property replaces the list's paths.
    String[] folders = Utils.getComplexStringProperty(definition, "folders");
    if (folders != null && folders.length > 0)
    {
      folderList.setPaths(folders);
    }

    return folderList;
  }

  /**
   * Partial-render targets are the union of the object list ids and the folder list ids from the
   * definition.
   */
  public String[] getObjectPPRTargetId(NodeDef definition)
  {
    return Utils.stringArrayAdd(
      Utils.getComplexStringProperty(definition, "targetObjectListIds"),
      Utils.getComplexStringProperty(definition, "targetFolderListIds"));
  }


  public void postInitialize(NodeDef definition,
              BIBaseApplication application) throws Exception
  {
    // Linking is skipped when the application or its object manager is missing, but the superclass
    // initialization still runs.
    if(application!=null && application.getObjectManager()!=null)
    {
      String folderListId = definition.getId();

      FolderList fl = (FolderList)
              application.getObjectManager().get(folderListId);

      Object objLists[];

      // Each id is resolved in the object manager and checked against the given class, and
      // Class.forName fails if that class cannot be loaded.
      objLists = Utils.getObjectArrayFromNode(
              application,
              definition,
              "targetObjectListIds",
              Class.forName("oracle.dss.thin.beans.objectList.ObjectList"));

      fl.setTargetFolderLists(Utils.getObjectArrayFromNode(
              application,
              definition,
              "targetFolderListIds",
              Class.forName("oracle.dss.thin.beans.folderList.FolderList")));

      fl.setTargetObjectLists(objLists);
    }

    super.postInitialize(definition, application);
  }

  public List getLocalNames()
  {
    return _localNames;
  }

  private static final ArrayList _localNames = new ArrayList();

  static
  {
    _localNames.add("folderListDef");
  }

}
