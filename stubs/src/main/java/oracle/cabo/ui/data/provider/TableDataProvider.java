// Stand-in for the absent outside class oracle.cabo.ui.data.provider.TableDataProvider: a table of data objects
// by namespace and name.
package oracle.cabo.ui.data.provider;

import java.util.HashMap;
import java.util.Map;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataProvider;

/**
 * Keys objects by namespace, bar and name; a stored value that is no DataObject looks up as null.
 */
public class TableDataProvider implements DataProvider {
    private final Map<String, Object> m_table = new HashMap<String, Object>();

    public TableDataProvider() {}
    public void put(String namespace, String name, Object data) { m_table.put(namespace + "|" + name, data); }
    public void init(RenderingContext context) {}
    public void cleanup(RenderingContext context) {}
    public DataObject getDataObject(RenderingContext context, String namespace, String name) {
        Object data = m_table.get(namespace + "|" + name);
        return data instanceof DataObject ? (DataObject) data : null;
    }
}
