package oracle.dss.addins.thin.common;

import java.util.ArrayList;
import java.util.List;

import oracle.dss.thin.beans.dataView.Presentation;
import oracle.dss.thin.beans.list.ThinList;
import oracle.dss.thin.beans.selectionList.SelectionList;

/**
 * Base class for selection list factories
 */
public class BaseSelectionListHandler extends BaseListHandler
{
  public BaseSelectionListHandler()
  {
  }

  public oracle.dss.thin.beans.list.ThinList createList(NodeDef def, BIBaseApplication application) throws Exception
  {
    SelectionList list = new SelectionList(application.getRootContext(), application.getQueryManager().getMetadataManager());

    // Default list setup runs first; the optional properties below then override it.
    setupSingleSelectList(list, def);

    //use these paths if they were passed in
    String[] paths = Utils.getComplexStringProperty(def, "selections");
    // Paths are applied only when at least one is given, so an empty or missing "selections" keeps
    // the list's default paths.
    if (paths != null && paths.length > 0)
      list.setPaths(paths);
    String[] filerDim = Utils.getComplexStringProperty(def, "filterByDimensions");
    //set filter's dimension list
    if (filerDim != null && filerDim.length > 0)
      list.setFilterByDimension(filerDim);

    // Single selection unless the node sets multiSelect to true.
    list.setMultiSelected(def.getBooleanProperty("multiSelect", false));

    return list;
  }

  /**
   * get the partial rendering target id(targetPresentationIds)
   * for registering for ppr refresh
   * @param def
   * @return String array of presentation id
   */
  public String[] getObjectPPRTargetId(NodeDef def)
  {
    //get the target names
    return Utils.getComplexStringProperty(def, "targetPresentationIds");
  }

  /**
   * Hookup the filter and target presentation info
   *
   * @throws Exception
   */
  public void postInitialize(NodeDef def, BIBaseApplication application) throws Exception
  {
    // Runs after the objects are created, so the list, filter and targets can be found by id in
    // the object manager.
    if (application != null && application.getObjectManager() != null)
    {
      String[] targetNames = Utils.getComplexStringProperty(def, "targetPresentationIds");
      String filterName =  def.getProperty("filterByPresentationId");

      String listId = def.getId();

      // The object registered under this node's id must be a SelectionList, or the cast fails.
      SelectionList list = (SelectionList)application.getObjectManager().get(listId);

      if (filterName != null)
        list.setFilterPresentation((Presentation)application.getObjectManager().get(filterName));

      //look up the target component and set Presentation
      if (targetNames != null && targetNames.length > 0)
      {
        Presentation[] pres = new Presentation[targetNames.length];

        for(int i=0; i<targetNames.length; i++)
          pres[i] = (Presentation)application.getObjectManager().get(targetNames[i]);

        // Targets are set only when the list has none, so presentations it already has are kept.
        if (list.getPresentations() == null)
          list.setPresentations(pres);
      }
    }
    // Called even when there is no object manager.
    super.postInitialize(def, application);
  }

  /**
   * Return the localNames list
   * @return list of local names
   */
  public java.util.List getLocalNames()
  {
    // Returns the shared static list itself; changes made by a caller affect every handler.
    return _localNames;
  }

  private final static java.util.ArrayList _localNames = new java.util.ArrayList();
  static
  {
    _localNames.add("savedSelectionListDef");
  }
}
