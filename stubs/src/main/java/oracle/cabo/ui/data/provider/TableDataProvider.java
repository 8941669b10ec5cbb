// Stand-in for the absent outside class oracle.cabo.ui.data.provider.TableDataProvider: a table of data objects
// by namespace and name.
package oracle.cabo.ui.data.provider;

import java.util.HashMap;
import java.util.Map;

import oracle.cabo.ui.data.DataProvider;

public class TableDataProvider implements DataProvider {
    private final Map<String, Object> m_table = new HashMap<String, Object>();

    public TableDataProvider() {}
    public void put(String a0, String a1, Object a2) { m_table.put(a0 + "|" + a1, a2); }
}
