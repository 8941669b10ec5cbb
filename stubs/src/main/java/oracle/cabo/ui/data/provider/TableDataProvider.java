// Stand-in for the absent outside class oracle.cabo.ui.data.provider.TableDataProvider: only the members this project calls.
package oracle.cabo.ui.data.provider;

import oracle.cabo.ui.data.DataProvider;

public class TableDataProvider implements DataProvider {
    public TableDataProvider() {}
    public void put(String a0, String a1, Object a2) { throw new UnsupportedOperationException("stand-in"); }
}
