// Stand-in for the absent outside class oracle.cabo.ui.data.provider.TableDataProvider: a table of data objects
// by namespace and name.
package oracle.cabo.ui.data.provider;

import java.util.HashMap;
import java.util.Map;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataProvider;

public class TableDataProvider implements DataProvider {
    private final Map<String, Object> m_table = new HashMap<String, Object>();

    public TableDataProvider() {}
    public void put(String a0, String a1, Object a2) { m_table.put(a0 + "|" + a1, a2); }
    public void init(RenderingContext a0) {}
    public void cleanup(RenderingContext a0) {}
    public DataObject getDataObject(RenderingContext a0, String a1, String a2) {
        Object data = m_table.get(a1 + "|" + a2);
        return data instanceof DataObject ? (DataObject) data : null;
    }
}
