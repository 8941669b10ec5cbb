// Stand-in for the absent outside class oracle.dss.dataView.ViewPrinter: only the members this project calls.
package oracle.dss.dataView;

public interface ViewPrinter {
}
