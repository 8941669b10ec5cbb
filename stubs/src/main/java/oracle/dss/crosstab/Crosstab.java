// Stand-in for the absent outside class oracle.dss.crosstab.Crosstab: only the members this project calls;
// the view's grid is the default one of Dataview.
package oracle.dss.crosstab;

import oracle.dss.dataView.Dataview;

public class Crosstab extends Dataview implements oracle.dss.gridView.UIGridView, UICrosstab {
    public Crosstab() {}
}
