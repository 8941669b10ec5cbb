// Stand-in for the absent outside class oracle.cabo.ui.data.DataProvider: only the members this project calls.
package oracle.cabo.ui.data;

public interface DataProvider {
}
