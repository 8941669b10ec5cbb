/*
 * A single-select, static list whose entries are executable list items, where choosing an entry
 * runs that item's action. Items are kept in order in _executableListItems, and the current list
 * index picks which one runs. executeInitialAction runs the selected item at most once.
 * listenToPresentationEventIfNecessary checks once whether every item targets the same
 * Presentation; if so, the list subscribes to that presentation's view changes and re-runs the
 * selected item on each change. _dataValues is the map that the factory hands to SetDataValue
 * actions.
 */
package oracle.dss.addins.thin.common;

import java.util.Collection;
import java.util.HashMap;
import java.util.Vector;

import oracle.dss.thin.beans.dataView.Presentation;
import oracle.dss.thin.beans.dataView.ViewChangeEvent;
import oracle.dss.thin.beans.dataView.ViewChangeListener;
import oracle.dss.thin.beans.list.ThinList;
import oracle.dss.thin.beans.list.ThinListInfo;

public class ActionList extends ThinList 
  implements ViewChangeListener {

  /**
   * Entries are cast to Executable, ExecutableListItem or ThinListInfo depending on the caller,
   * and position i matches list index i.
   */
  private Vector _executableListItems = new Vector();
  /**
   * Filled by SetDataValue actions, and read by ActionListDataObject when its base lookup returns
   * null.
   */
  private HashMap _dataValues = new HashMap();
  /**
   * Set before the action runs, so a later call does nothing even if the index was out of range
   * the first time.
   */
  private boolean _initialActionDone = false;
  /**
   * Set on the first call even when that call returns early, so the listener can never be added
   * twice.
   */
  private boolean _presentationChecked = false;

  public ActionList() {
    setStaticList(true);
    setMultiSelected(false);
    // Put the current index at the first index so that the
    // initial action is the first item's action.
    setCurrentIndex(0);
  }

  public HashMap getMap() {
    return _dataValues;
  }

  public String getListLabel()
  {
    return getResourceString("actionListLabel");
  }

  public String getNoneItemText()
  {
    return null;
  }

  public boolean containsItem(String id) {
    for (int i = 0; i < _executableListItems.size(); i++) {
      ExecutableListItem item = (ExecutableListItem)_executableListItems.get(i);
      if (item.getId().equals(id))
        return true;
    }
    return false;
  }

  public void addExecutableListItem(ExecutableListItem item) {
    _executableListItems.add(item);
  }

  public void addExecutableListItems(Collection c) {
    _executableListItems.addAll(c);
  }

  /**
   * With the constructor's index 0 and two items, item 0 runs; with no items, nothing runs but the
   * flag is still consumed.
   */
  public void executeInitialAction() {
    if (!_initialActionDone) {
      _initialActionDone = true;
      int curInd = getCurrentIndex();
      if (0 <= curInd && curInd < _executableListItems.size()) {
        Executable exe = (Executable)_executableListItems.get(curInd);
        exe.execute();
      }
    }
  }

  public void listenToPresentationEventIfNecessary() {
    if (_presentationChecked)
      return;

    _presentationChecked = true;

    // The null test lets a missing item vector count as zero items, which ends the check.
    int count = _executableListItems == null ? 0 : _executableListItems.size();
    if (count == 0)
      return;

    Object o = _executableListItems.get(0);
    if (!(o instanceof ExecutableListItem))
      return;

    ExecutableListItem item = (ExecutableListItem)o;
    Presentation targetPresentation = item.getFirstTargetPresentation();
    String targetPresentationId = item.getFirstTargetPresentationId();
    if (targetPresentation == null)
      return;

    // Listen only if every ExecutableListItem targets the same Presentation.
    Presentation p = null;
    boolean same = true;
    // Item 0 is checked again here, so it must also have exactly this one target presentation.
    for (int i = 0; i < count; i++) {
      Executable exe = (Executable)_executableListItems.get(i);
      if (!(exe instanceof ExecutableListItem)) {
        same = false;
        break;
      }
      ExecutableListItem eitem = (ExecutableListItem)exe;
      same = eitem.hasOneTargetPresentation(targetPresentation);
      if (!same)
        break;
    }

    if (same) {
      // Appends the presentation id to any partial targets already set, so both are refreshed
      // together.
      targetPresentation.addViewChangeListener(this);
      setPartialTargets(ThinList.combineStringArray(getPartialTargets(),
        new String[] { targetPresentationId } ));
    }
  }

  /**
   * Intersects the key vectors of all items. Example: keys [a,b,c], [b,c,d] and [c,b] give [b,c]
   * and then [b,c], in the first item's order. With one item, that item's own vector is returned.
   */
  public Vector getValidKeys()
  {
    int count = _executableListItems == null ? 0 : _executableListItems.size();
    Vector res = new Vector();
    if (count == 0)
      return res;

    Vector curKeys = ((ExecutableListItem)_executableListItems.get(0))
      .getKeys();
    for (int i = 1; i < count; i++) {
      Vector nextKeys = ((ExecutableListItem)_executableListItems.get(i))
        .getKeys();
      curKeys = keep(curKeys, nextKeys);
    }

    return curKeys;
  }

  /**
   * Keeps each key of one that also occurs in two, in one's order; a null first vector gives an
   * empty result.
   */
  static private Vector keep(Vector one, Vector two) {
    int count = one == null ? 0 : one.size();
    Vector res = new Vector();

    for (int i = 0; i < count; i++) {
      String key = (String)one.get(i);
      if (two.contains(key))
        res.add(key);
    }
    return res;
  }

  // implements ViewChangeListener
  public void viewChanged(ViewChangeEvent event) {
    // Each view change re-applies the currently selected action to the refreshed view.
    int curInd = getCurrentIndex();
    if (0 <= curInd && curInd < _executableListItems.size()) {
      Executable exe = (Executable)_executableListItems.get(curInd);
      exe.execute();
    }
  }

  // overrides ThinList
  public void applyCurrentSelections(Object[] currListVals, String side) {
    // Only the first value runs, because the constructor makes the list single-select.
    if (currListVals != null && currListVals.length > 0) {
      Executable exe = (Executable)currListVals[0];
      exe.execute();
    }
  }

  /**
   * Every item must also be a ThinListInfo, and the array keeps the item order.
   */
  public ThinListInfo[] createObjectList() throws Exception {
    ThinListInfo[] res = new ThinListInfo[_executableListItems.size()];
    for (int i = 0; i < _executableListItems.size(); i++) {
      res[i] = (ThinListInfo)_executableListItems.get(i);
    }
    return res;
  }

}
