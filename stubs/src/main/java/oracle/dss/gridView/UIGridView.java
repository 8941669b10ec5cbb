// Stand-in for the absent outside class oracle.dss.gridView.UIGridView: only the members this project calls.
package oracle.dss.gridView;

public interface UIGridView {
}
