// Stand-in for the absent outside class oracle.cabo.ui.data.DictionaryData: only the members this project calls.
package oracle.cabo.ui.data;

import oracle.cabo.ui.RenderingContext;

public class DictionaryData implements DataObject {
    public DictionaryData() {}
    public DictionaryData(java.util.Dictionary a0) {}
    public void put(String a0, String a1) { throw new UnsupportedOperationException("stand-in"); }
    public Object selectValue(RenderingContext a0, Object a1) { throw new UnsupportedOperationException("stand-in"); }
}
