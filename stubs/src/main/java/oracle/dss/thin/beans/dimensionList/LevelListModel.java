// Stand-in for the absent outside class oracle.dss.thin.beans.dimensionList.LevelListModel: only the members this project calls.
package oracle.dss.thin.beans.dimensionList;

import oracle.dss.thin.beans.list.ListModel;

public interface LevelListModel extends ListModel {
    CascadingDimensionList getParent();
    void initialize();
    boolean isInitialized();
    boolean isLastLevel();
}
